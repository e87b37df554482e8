/*
 * Hands out MapImportHouseContract.Model. Each get obtains a fresh MapImportHouseModel from the
 * provider, routes it through the module's provideMapImportHouseModel, and returns the module's
 * answer, which must not be null. Both collaborators are fixed at construction.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapImportHouseContract;
import com.fh.gj.house.mvp.model.MapImportHouseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapImportHouseModule_ProvideMapImportHouseModelFactory implements Factory<MapImportHouseContract.Model> {
  private final MapImportHouseModule module;

  /**
   * Queried on every get, since the factory keeps no earlier result.
   */
  private final Provider<MapImportHouseModel> modelProvider;

  public MapImportHouseModule_ProvideMapImportHouseModelFactory(
      MapImportHouseModule module, Provider<MapImportHouseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapImportHouseContract.Model get() {
    // The model is fetched first and then passed to the module, so the module decides what is
    // actually exposed as the contract type.
    return provideMapImportHouseModel(module, modelProvider.get());
  }

  public static MapImportHouseModule_ProvideMapImportHouseModelFactory create(
      MapImportHouseModule module, Provider<MapImportHouseModel> modelProvider) {
    // Only wraps the constructor, which does not check module or modelProvider for null.
    return new MapImportHouseModule_ProvideMapImportHouseModelFactory(module, modelProvider);
  }

  public static MapImportHouseContract.Model provideMapImportHouseModel(
      MapImportHouseModule instance, MapImportHouseModel model) {
    // Rejects a null result with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.provideMapImportHouseModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
