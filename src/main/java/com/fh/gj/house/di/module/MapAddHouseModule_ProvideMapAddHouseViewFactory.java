/*
 * Gives Dagger the view from MapAddHouseModule; get forwards to the static provideMapAddHouseView,
 * which null-checks the module's result.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapAddHouseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapAddHouseModule_ProvideMapAddHouseViewFactory
    implements Factory<MapAddHouseContract.View> {
  private final MapAddHouseModule module;

  public MapAddHouseModule_ProvideMapAddHouseViewFactory(MapAddHouseModule module) {
    this.module = module;
  }

  @Override
  public MapAddHouseContract.View get() {
    // Each call goes back to the module; no result is stored.
    return provideMapAddHouseView(module);
  }

  public static MapAddHouseModule_ProvideMapAddHouseViewFactory create(MapAddHouseModule module) {
    return new MapAddHouseModule_ProvideMapAddHouseViewFactory(module);
  }

  public static MapAddHouseContract.View provideMapAddHouseView(MapAddHouseModule module) {
    // A null view throws a NullPointerException here with the non-@Nullable @Provides message.
    return Preconditions.checkNotNull(
        module.provideMapAddHouseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
