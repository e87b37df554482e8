/*
 * get() obtains an AddRuleModel from modelProvider, hands it with the stored module to
 * provideAddRuleModel, and returns the module's result after a non-null check; create is an
 * alternative to the constructor.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.AddRuleContract;
import com.fh.gj.user.mvp.model.AddRuleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies AddRuleContract.Model from the AddRuleModel obtained through modelProvider.
 */
public final class AddRuleModule_ProvideAddRuleModelFactory implements Factory<AddRuleContract.Model> {
  private final AddRuleModule module;

  private final Provider<AddRuleModel> modelProvider;

  public AddRuleModule_ProvideAddRuleModelFactory(AddRuleModule module, Provider<AddRuleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A fresh modelProvider.get() happens on every call, with no caching in this class.
   */
  @Override
  public AddRuleContract.Model get() {
    return provideAddRuleModel(module, modelProvider.get());
  }

  public static AddRuleModule_ProvideAddRuleModelFactory create(AddRuleModule module, Provider<AddRuleModel> modelProvider) {
    return new AddRuleModule_ProvideAddRuleModelFactory(module, modelProvider);
  }

  /**
   * A null from the module throws NullPointerException with the message shown, so callers never
   * receive null.
   */
  public static AddRuleContract.Model provideAddRuleModel(AddRuleModule instance, AddRuleModel model) {
    return Preconditions.checkNotNull(instance.provideAddRuleModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
