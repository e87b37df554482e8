/*
 * Supplies the gathering-check contract Model: on each get(), a GatheringCheckModel is taken from
 * its provider and given to the module's provideGatheringCheckModel, whose non-null result is
 * returned as the contract type.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.GatheringCheckContract;
import com.fh.gj.lease.mvp.model.check.GatheringCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatheringCheckModule_ProvideGatheringCheckModelFactory implements Factory<GatheringCheckContract.Model> {
  private final GatheringCheckModule module;

  private final Provider<GatheringCheckModel> modelProvider;

  public GatheringCheckModule_ProvideGatheringCheckModelFactory(GatheringCheckModule module,
      Provider<GatheringCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GatheringCheckContract.Model get() {
    // The provider is consulted only here, so building the factory creates no model; every get()
    // consults it again.
    return provideGatheringCheckModel(module, modelProvider.get());
  }

  public static GatheringCheckModule_ProvideGatheringCheckModelFactory create(
      GatheringCheckModule module, Provider<GatheringCheckModel> modelProvider) {
    return new GatheringCheckModule_ProvideGatheringCheckModelFactory(module, modelProvider);
  }

  public static GatheringCheckContract.Model provideGatheringCheckModel(GatheringCheckModule instance,
      GatheringCheckModel model) {
    // Static entry point that applies the same null rule; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideGatheringCheckModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
