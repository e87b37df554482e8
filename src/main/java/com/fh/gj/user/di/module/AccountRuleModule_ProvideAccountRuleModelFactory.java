/*
 * Wraps an AccountRuleModule and a model source. On each get() it obtains an AccountRuleModel,
 * passes it to the module's provide method through the static helper, and fails with
 * NullPointerException when the module returns null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.AccountRuleContract;
import com.fh.gj.user.mvp.model.AccountRuleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AccountRuleContract.Model from the AccountRuleModel obtained through modelProvider.
 */
public final class AccountRuleModule_ProvideAccountRuleModelFactory implements Factory<AccountRuleContract.Model> {
  private final AccountRuleModule module;

  private final Provider<AccountRuleModel> modelProvider;

  public AccountRuleModule_ProvideAccountRuleModelFactory(AccountRuleModule module, Provider<AccountRuleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * modelProvider is consulted on every call with no local caching, so sharing one model across
   * callers relies on modelProvider's own scoping.
   */
  @Override
  public AccountRuleContract.Model get() {
    return provideAccountRuleModel(module, modelProvider.get());
  }

  public static AccountRuleModule_ProvideAccountRuleModelFactory create(AccountRuleModule module, Provider<AccountRuleModel> modelProvider) {
    return new AccountRuleModule_ProvideAccountRuleModelFactory(module, modelProvider);
  }

  /**
   * Static form lets a caller supply the module and model directly; the non-null check applies
   * here as well.
   */
  public static AccountRuleContract.Model provideAccountRuleModel(AccountRuleModule instance, AccountRuleModel model) {
    return Preconditions.checkNotNull(instance.provideAccountRuleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
