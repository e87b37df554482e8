/*
 * Builds the MapAddHouseContract.Model binding: get takes a MapAddHouseModel from modelProvider
 * and passes it through the static provideMapAddHouseModel, which calls the module and throws a
 * NullPointerException on a null result. The provider decides how the concrete model is made, the
 * module which object answers for the contract.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapAddHouseContract;
import com.fh.gj.house.mvp.model.MapAddHouseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapAddHouseModule_ProvideMapAddHouseModelFactory
    implements Factory<MapAddHouseContract.Model> {
  private final MapAddHouseModule module;

  private final Provider<MapAddHouseModel> modelProvider;

  public MapAddHouseModule_ProvideMapAddHouseModelFactory(
      MapAddHouseModule module, Provider<MapAddHouseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapAddHouseContract.Model get() {
    return provideMapAddHouseModel(module, modelProvider.get());
  }

  public static MapAddHouseModule_ProvideMapAddHouseModelFactory create(
      MapAddHouseModule module, Provider<MapAddHouseModel> modelProvider) {
    return new MapAddHouseModule_ProvideMapAddHouseModelFactory(module, modelProvider);
  }

  /**
   * Static so the module call and null check run without a factory instance.
   */
  public static MapAddHouseContract.Model provideMapAddHouseModel(
      MapAddHouseModule module, MapAddHouseModel model) {
    return Preconditions.checkNotNull(
        module.provideMapAddHouseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
