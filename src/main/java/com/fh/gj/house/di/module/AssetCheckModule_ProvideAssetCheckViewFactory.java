/*
 * Supplies AssetCheckContract.View by calling AssetCheckModule.provideAssetCheckView, which
 * returns the view stored when the module was constructed. The module is the only state this
 * factory holds.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetCheckModule_ProvideAssetCheckViewFactory
        implements Factory<AssetCheckContract.View> {
    private final AssetCheckModule module;

    public AssetCheckModule_ProvideAssetCheckViewFactory(AssetCheckModule module) {
        this.module = module;
    }

    @Override
    public AssetCheckContract.View get() {
        return provideAssetCheckView(module);
    }

    public static AssetCheckModule_ProvideAssetCheckViewFactory create(
            AssetCheckModule module) {
        return new AssetCheckModule_ProvideAssetCheckViewFactory(module);
    }

    /**
     * Throws NullPointerException with the message below when the module was constructed with a
     * null view.
     */
    public static AssetCheckContract.View provideAssetCheckView(AssetCheckModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAssetCheckView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
