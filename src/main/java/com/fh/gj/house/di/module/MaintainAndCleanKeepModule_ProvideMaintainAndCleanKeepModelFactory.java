/*
 * Supplies MaintainAndCleanKeepContract.Model to Dagger from a MaintainAndCleanKeepModel: get
 * draws one from modelProvider, then the static provideMaintainAndCleanKeepModel passes it to the
 * module and rejects a null return. The factory keeps only the module and the provider, so
 * instance reuse across gets is up to the provider or the component.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract;
import com.fh.gj.house.mvp.model.MaintainAndCleanKeepModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepModelFactory
    implements Factory<MaintainAndCleanKeepContract.Model> {
  private final MaintainAndCleanKeepModule module;

  private final Provider<MaintainAndCleanKeepModel> modelProvider;

  public MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepModelFactory(
      MaintainAndCleanKeepModule module, Provider<MaintainAndCleanKeepModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MaintainAndCleanKeepContract.Model get() {
    // The provider is called first, so a failure building the model surfaces before the module
    // method runs.
    return provideMaintainAndCleanKeepModel(module, modelProvider.get());
  }

  public static MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepModelFactory create(
      MaintainAndCleanKeepModule module, Provider<MaintainAndCleanKeepModel> modelProvider) {
    return new MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepModelFactory(
        module, modelProvider);
  }

  public static MaintainAndCleanKeepContract.Model provideMaintainAndCleanKeepModel(
      MaintainAndCleanKeepModule module, MaintainAndCleanKeepModel model) {
    return Preconditions.checkNotNull(
        module.provideMaintainAndCleanKeepModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
