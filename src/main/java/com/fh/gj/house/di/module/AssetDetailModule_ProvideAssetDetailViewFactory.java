/*
 * Supplies AssetDetailContract.View by calling AssetDetailModule.provideAssetDetailView, which
 * returns the view stored when the module was constructed. The module is the only state this
 * factory holds.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailModule_ProvideAssetDetailViewFactory
        implements Factory<AssetDetailContract.View> {
    private final AssetDetailModule module;

    public AssetDetailModule_ProvideAssetDetailViewFactory(
            AssetDetailModule module) {
        this.module = module;
    }

    @Override
    public AssetDetailContract.View get() {
        return provideAssetDetailView(module);
    }

    public static AssetDetailModule_ProvideAssetDetailViewFactory create(
            AssetDetailModule module) {
        return new AssetDetailModule_ProvideAssetDetailViewFactory(module);
    }

    /**
     * Throws NullPointerException with the message below when the module was constructed with a
     * null view, so injection fails at once.
     */
    public static AssetDetailContract.View provideAssetDetailView(
            AssetDetailModule instance) {
        return Preconditions.checkNotNull(
                instance.provideAssetDetailView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
