/*
 * Supplies SubmitDetailContract.Model. get() obtains a SubmitDetailModel from modelProvider, then
 * lets the module's provideSubmitDetailModel turn it into the contract model that gets injected.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.SubmitDetailContract;
import com.fh.gj.lease.mvp.model.SubmitDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitDetailModule_ProvideSubmitDetailModelFactory
    implements Factory<SubmitDetailContract.Model> {
  private final SubmitDetailModule module;

  private final Provider<SubmitDetailModel> modelProvider;

  public SubmitDetailModule_ProvideSubmitDetailModelFactory(
      SubmitDetailModule module, Provider<SubmitDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitDetailContract.Model get() {
    // The provider is consulted on every call, so whether instances are reused depends on how it
    // is scoped.
    return provideSubmitDetailModel(module, modelProvider.get());
  }

  public static SubmitDetailModule_ProvideSubmitDetailModelFactory create(
      SubmitDetailModule module, Provider<SubmitDetailModel> modelProvider) {
    return new SubmitDetailModule_ProvideSubmitDetailModelFactory(module, modelProvider);
  }

  public static SubmitDetailContract.Model provideSubmitDetailModel(
      SubmitDetailModule instance, SubmitDetailModel model) {
    // A null from the module makes this throw NullPointerException with this message, keeping null
    // out of the graph.
    return Preconditions.checkNotNull(
        instance.provideSubmitDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
