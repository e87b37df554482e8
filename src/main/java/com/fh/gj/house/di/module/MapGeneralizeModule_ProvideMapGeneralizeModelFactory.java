/*
 * Supplies MapGeneralizeContract.Model on request. Each get pulls a MapGeneralizeModel from the
 * held provider, passes it to the module's provideMapGeneralizeModel, and returns what the module
 * gives back, failing at once if that is null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapGeneralizeContract;
import com.fh.gj.house.mvp.model.MapGeneralizeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapGeneralizeModule_ProvideMapGeneralizeModelFactory implements Factory<MapGeneralizeContract.Model> {
  private final MapGeneralizeModule module;

  /**
   * Asked again on every get, because the factory keeps no earlier result.
   */
  private final Provider<MapGeneralizeModel> modelProvider;

  public MapGeneralizeModule_ProvideMapGeneralizeModelFactory(
      MapGeneralizeModule module, Provider<MapGeneralizeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MapGeneralizeContract.Model get() {
    // The provider is resolved before the module method runs, so an error while building the model
    // shows up here first.
    return provideMapGeneralizeModel(module, modelProvider.get());
  }

  public static MapGeneralizeModule_ProvideMapGeneralizeModelFactory create(
      MapGeneralizeModule module, Provider<MapGeneralizeModel> modelProvider) {
    return new MapGeneralizeModule_ProvideMapGeneralizeModelFactory(module, modelProvider);
  }

  public static MapGeneralizeContract.Model provideMapGeneralizeModel(
      MapGeneralizeModule instance, MapGeneralizeModel model) {
    // A null from the module throws NullPointerException with this message instead of flowing on
    // to whatever asked for the Model.
    return Preconditions.checkNotNull(
        instance.provideMapGeneralizeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
