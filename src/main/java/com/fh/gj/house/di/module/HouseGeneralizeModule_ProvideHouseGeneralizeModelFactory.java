/*
 * Turns a concrete HouseGeneralizeModel into the HouseGeneralizeContract.Model binding: get first
 * pulls an instance from modelProvider, then the static helper passes it to the module's
 * provideHouseGeneralizeModel and rejects a null return. The module decides what object stands for
 * the contract, while the provider decides how the concrete model is built.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.HouseGeneralizeContract;
import com.fh.gj.house.mvp.model.HouseGeneralizeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseGeneralizeModule_ProvideHouseGeneralizeModelFactory
    implements Factory<HouseGeneralizeContract.Model> {
  private final HouseGeneralizeModule module;

  private final Provider<HouseGeneralizeModel> modelProvider;

  public HouseGeneralizeModule_ProvideHouseGeneralizeModelFactory(
      HouseGeneralizeModule module, Provider<HouseGeneralizeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HouseGeneralizeContract.Model get() {
    return provideHouseGeneralizeModel(module, modelProvider.get());
  }

  public static HouseGeneralizeModule_ProvideHouseGeneralizeModelFactory create(
      HouseGeneralizeModule module, Provider<HouseGeneralizeModel> modelProvider) {
    return new HouseGeneralizeModule_ProvideHouseGeneralizeModelFactory(module, modelProvider);
  }

  /**
   * Static so callers holding a module and a model can skip building a factory.
   */
  public static HouseGeneralizeContract.Model provideHouseGeneralizeModel(
      HouseGeneralizeModule module, HouseGeneralizeModel model) {
    return Preconditions.checkNotNull(
        module.provideHouseGeneralizeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
