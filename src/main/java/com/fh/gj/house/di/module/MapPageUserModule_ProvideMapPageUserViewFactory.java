/*
 * Builds MapPageUserContract.View by asking the module for it on each get and throwing if the
 * module returns null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MapPageUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MapPageUserModule_ProvideMapPageUserViewFactory implements Factory<MapPageUserContract.View> {
  private final MapPageUserModule module;

  public MapPageUserModule_ProvideMapPageUserViewFactory(MapPageUserModule module) {
    this.module = module;
  }

  @Override
  public MapPageUserContract.View get() {
    // Same path as the static method, so direct callers and the factory share one null check.
    return provideMapPageUserView(module);
  }

  public static MapPageUserModule_ProvideMapPageUserViewFactory create(MapPageUserModule module) {
    // Only wraps the constructor and does not check the module for null.
    return new MapPageUserModule_ProvideMapPageUserViewFactory(module);
  }

  public static MapPageUserContract.View provideMapPageUserView(MapPageUserModule instance) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMapPageUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
