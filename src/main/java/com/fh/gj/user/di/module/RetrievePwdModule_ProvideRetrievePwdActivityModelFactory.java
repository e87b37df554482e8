/*
 * Supplies the RetrievePwd Model binding: each get() first pulls a RetrievePwdModel from
 * modelProvider, then passes it to the module's provide method and returns the result after a null
 * check. Nothing is cached here, so whether callers share one model depends on what modelProvider
 * and the module return.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.RetrievePwdContract;
import com.fh.gj.user.mvp.model.RetrievePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies RetrievePwdContract.Model from the RetrievePwdModel obtained through modelProvider.
 */
public final class RetrievePwdModule_ProvideRetrievePwdActivityModelFactory implements Factory<RetrievePwdContract.Model> {
  private final RetrievePwdModule module;

  private final Provider<RetrievePwdModel> modelProvider;

  public RetrievePwdModule_ProvideRetrievePwdActivityModelFactory(RetrievePwdModule module, Provider<RetrievePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RetrievePwdContract.Model get() {
    // modelProvider.get() runs before the module is called, so a failure while building the model
    // surfaces here before any module code runs.
    return provideRetrievePwdActivityModel(module, modelProvider.get());
  }

  public static RetrievePwdModule_ProvideRetrievePwdActivityModelFactory create(RetrievePwdModule module, Provider<RetrievePwdModel> modelProvider) {
    return new RetrievePwdModule_ProvideRetrievePwdActivityModelFactory(module, modelProvider);
  }

  public static RetrievePwdContract.Model provideRetrievePwdActivityModel(RetrievePwdModule instance, RetrievePwdModel model) {
    return Preconditions.checkNotNull(instance.provideRetrievePwdActivityModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
