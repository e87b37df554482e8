/*
 * Builds MapPageUserContract.Model on demand. get takes a MapPageUserModel from the provider,
 * gives it to the module's provideMapPageUserModel, and returns the non-null result, throwing
 * otherwise.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapPageUserContract;
import com.fh.gj.house.mvp.model.MapPageUserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapPageUserModule_ProvideMapPageUserModelFactory implements Factory<MapPageUserContract.Model> {
  private final MapPageUserModule module;

  /**
   * Source of the concrete model, consulted once per get because this class keeps no result.
   */
  private final Provider<MapPageUserModel> modelProvider;

  public MapPageUserModule_ProvideMapPageUserModelFactory(
      MapPageUserModule module, Provider<MapPageUserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapPageUserContract.Model get() {
    // Order matters only in that the provider runs before the module, so the module always
    // receives a built model.
    return provideMapPageUserModel(module, modelProvider.get());
  }

  public static MapPageUserModule_ProvideMapPageUserModelFactory create(
      MapPageUserModule module, Provider<MapPageUserModel> modelProvider) {
    return new MapPageUserModule_ProvideMapPageUserModelFactory(module, modelProvider);
  }

  public static MapPageUserContract.Model provideMapPageUserModel(
      MapPageUserModule instance, MapPageUserModel model) {
    // A null return throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideMapPageUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
