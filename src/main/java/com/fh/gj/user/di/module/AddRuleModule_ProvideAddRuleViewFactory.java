/*
 * Holds one AddRuleModule and, on each get(), asks it for the AddRuleContract.View via the static
 * helper, which throws NullPointerException if the module returns null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.AddRuleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AddRuleContract.View from the module instance given at construction.
 */
public final class AddRuleModule_ProvideAddRuleViewFactory implements Factory<AddRuleContract.View> {
  private final AddRuleModule module;

  public AddRuleModule_ProvideAddRuleViewFactory(AddRuleModule module) {
    this.module = module;
  }

  /**
   * No caching: every call reaches the module again.
   */
  @Override
  public AddRuleContract.View get() {
    return provideAddRuleView(module);
  }

  public static AddRuleModule_ProvideAddRuleViewFactory create(AddRuleModule module) {
    return new AddRuleModule_ProvideAddRuleViewFactory(module);
  }

  public static AddRuleContract.View provideAddRuleView(AddRuleModule instance) {
    return Preconditions.checkNotNull(instance.provideAddRuleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
