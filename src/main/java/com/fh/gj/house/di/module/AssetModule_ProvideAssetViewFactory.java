/*
 * Wraps AssetModule's view binding as a Dagger Factory; get() returns whatever view the module was
 * built with.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetModule_ProvideAssetViewFactory implements Factory<AssetContract.View> {
  private final AssetModule module;

  public AssetModule_ProvideAssetViewFactory(AssetModule module) {
    this.module = module;
  }

  @Override
  public AssetContract.View get() {
    return provideAssetView(module);
  }

  public static AssetModule_ProvideAssetViewFactory create(AssetModule module) {
    return new AssetModule_ProvideAssetViewFactory(module);
  }

  public static AssetContract.View provideAssetView(AssetModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // holds a null view, so the failure shows up at injection rather than later.
    return Preconditions.checkNotNull(instance.provideAssetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
