/*
 * Binds RuleHouseContract.Model for Dagger: get() obtains a RuleHouseModel from modelProvider and
 * hands it to the module's provideRuleHouseModel, returning the result after a null check. The
 * static create() and provideRuleHouseModel let callers build the factory or run the same steps
 * without an instance.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.RuleHouseContract;
import com.fh.gj.user.mvp.model.RuleHouseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RuleHouseContract.Model from the RuleHouseModel obtained through modelProvider.
 */
public final class RuleHouseModule_ProvideRuleHouseModelFactory implements Factory<RuleHouseContract.Model> {
  private final RuleHouseModule module;

  private final Provider<RuleHouseModel> modelProvider;

  public RuleHouseModule_ProvideRuleHouseModelFactory(RuleHouseModule module, Provider<RuleHouseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RuleHouseContract.Model get() {
    return provideRuleHouseModel(module, modelProvider.get());
  }

  public static RuleHouseModule_ProvideRuleHouseModelFactory create(RuleHouseModule module, Provider<RuleHouseModel> modelProvider) {
    return new RuleHouseModule_ProvideRuleHouseModelFactory(module, modelProvider);
  }

  public static RuleHouseContract.Model provideRuleHouseModel(RuleHouseModule instance, RuleHouseModel model) {
    // A null from the module throws NullPointerException here with the given message instead of
    // being injected.
    return Preconditions.checkNotNull(instance.provideRuleHouseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
