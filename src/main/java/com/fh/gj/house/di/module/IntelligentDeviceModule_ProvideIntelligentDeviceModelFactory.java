/*
 * Builds the IntelligentDeviceContract.Model binding from an IntelligentDeviceModel: get obtains
 * one from modelProvider, then the static provideIntelligentDeviceModel hands it to the module and
 * rejects null. The factory holds only the module and the provider, so any reuse of instances
 * depends on the provider or the component, not on this class.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.IntelligentDeviceContract;
import com.fh.gj.house.mvp.model.IntelligentDeviceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntelligentDeviceModule_ProvideIntelligentDeviceModelFactory
    implements Factory<IntelligentDeviceContract.Model> {
  private final IntelligentDeviceModule module;

  /**
   * Queried on every get, before the module method runs.
   */
  private final Provider<IntelligentDeviceModel> modelProvider;

  public IntelligentDeviceModule_ProvideIntelligentDeviceModelFactory(
      IntelligentDeviceModule module, Provider<IntelligentDeviceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntelligentDeviceContract.Model get() {
    return provideIntelligentDeviceModel(module, modelProvider.get());
  }

  public static IntelligentDeviceModule_ProvideIntelligentDeviceModelFactory create(
      IntelligentDeviceModule module, Provider<IntelligentDeviceModel> modelProvider) {
    return new IntelligentDeviceModule_ProvideIntelligentDeviceModelFactory(module, modelProvider);
  }

  public static IntelligentDeviceContract.Model provideIntelligentDeviceModel(
      IntelligentDeviceModule module, IntelligentDeviceModel model) {
    // Null from the module throws here.
    return Preconditions.checkNotNull(
        module.provideIntelligentDeviceModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
