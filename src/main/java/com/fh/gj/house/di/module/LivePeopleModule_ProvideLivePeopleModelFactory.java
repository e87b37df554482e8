/*
 * Wraps LivePeopleModule.provideLivePeopleModel as a Dagger Factory: get takes a LivePeopleModel
 * from modelProvider and passes it through the static helper, which calls the module and rejects
 * null. Since that module method returns its argument, the contract's Model is the provider's
 * instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.fh.gj.house.mvp.model.LivePeopleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LivePeopleModule_ProvideLivePeopleModelFactory
    implements Factory<LivePeopleContract.Model> {
  private final LivePeopleModule module;

  private final Provider<LivePeopleModel> modelProvider;

  public LivePeopleModule_ProvideLivePeopleModelFactory(
      LivePeopleModule module, Provider<LivePeopleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LivePeopleContract.Model get() {
    return provideLivePeopleModel(module, modelProvider.get());
  }

  public static LivePeopleModule_ProvideLivePeopleModelFactory create(
      LivePeopleModule module, Provider<LivePeopleModel> modelProvider) {
    return new LivePeopleModule_ProvideLivePeopleModelFactory(module, modelProvider);
  }

  /**
   * Static so the module call and its null check can run without a factory instance.
   */
  public static LivePeopleContract.Model provideLivePeopleModel(
      LivePeopleModule module, LivePeopleModel model) {
    return Preconditions.checkNotNull(
        module.provideLivePeopleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
