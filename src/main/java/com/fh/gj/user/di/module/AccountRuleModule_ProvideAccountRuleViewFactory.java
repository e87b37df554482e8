/*
 * get() forwards the stored module to the static provideAccountRuleView, which asks the module for
 * the view and throws NullPointerException on a null result.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.AccountRuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccountRuleContract.View from the module instance given at construction.
 */
public final class AccountRuleModule_ProvideAccountRuleViewFactory implements Factory<AccountRuleContract.View> {
  private final AccountRuleModule module;

  public AccountRuleModule_ProvideAccountRuleViewFactory(AccountRuleModule module) {
    this.module = module;
  }

  /**
   * No state besides the module, so repeated calls each ask the module again and return its
   * current answer.
   */
  @Override
  public AccountRuleContract.View get() {
    return provideAccountRuleView(module);
  }

  public static AccountRuleModule_ProvideAccountRuleViewFactory create(AccountRuleModule module) {
    return new AccountRuleModule_ProvideAccountRuleViewFactory(module);
  }

  public static AccountRuleContract.View provideAccountRuleView(AccountRuleModule instance) {
    return Preconditions.checkNotNull(instance.provideAccountRuleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
