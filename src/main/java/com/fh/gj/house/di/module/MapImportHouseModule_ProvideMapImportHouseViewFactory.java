/*
 * Hands out MapImportHouseContract.View by calling the held module's provideMapImportHouseView on
 * each get, with a null result rejected. The module is the only input.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapImportHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapImportHouseModule_ProvideMapImportHouseViewFactory implements Factory<MapImportHouseContract.View> {
  private final MapImportHouseModule module;

  public MapImportHouseModule_ProvideMapImportHouseViewFactory(MapImportHouseModule module) {
    this.module = module;
  }

  @Override
  public MapImportHouseContract.View get() {
    // Each call asks the module again, because nothing is stored between calls.
    return provideMapImportHouseView(module);
  }

  public static MapImportHouseModule_ProvideMapImportHouseViewFactory create(
      MapImportHouseModule module) {
    return new MapImportHouseModule_ProvideMapImportHouseViewFactory(module);
  }

  public static MapImportHouseContract.View provideMapImportHouseView(MapImportHouseModule instance) {
    // A null view from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.provideMapImportHouseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
