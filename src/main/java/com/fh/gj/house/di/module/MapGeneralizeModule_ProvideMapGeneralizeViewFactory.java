/*
 * Supplies MapGeneralizeContract.View by asking the held module for it on each get and rejecting a
 * null answer. It needs no dependency besides the module.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapGeneralizeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapGeneralizeModule_ProvideMapGeneralizeViewFactory implements Factory<MapGeneralizeContract.View> {
  private final MapGeneralizeModule module;

  public MapGeneralizeModule_ProvideMapGeneralizeViewFactory(MapGeneralizeModule module) {
    this.module = module;
  }

  @Override
  public MapGeneralizeContract.View get() {
    // Delegates to the static method so code that already holds the module gets the same null
    // check without a factory.
    return provideMapGeneralizeView(module);
  }

  public static MapGeneralizeModule_ProvideMapGeneralizeViewFactory create(
      MapGeneralizeModule module) {
    return new MapGeneralizeModule_ProvideMapGeneralizeViewFactory(module);
  }

  public static MapGeneralizeContract.View provideMapGeneralizeView(MapGeneralizeModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideMapGeneralizeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
