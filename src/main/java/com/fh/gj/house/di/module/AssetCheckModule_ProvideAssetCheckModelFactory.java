/*
 * Supplies AssetCheckContract.Model by taking an AssetCheckModel from its Provider on each get()
 * and passing it to AssetCheckModule.provideAssetCheckModel, which returns it unchanged. The
 * factory adds no caching itself; the @ActivityScope on that method is applied by the component
 * around this factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.fh.gj.house.mvp.model.AssetCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetCheckModule_ProvideAssetCheckModelFactory
        implements Factory<AssetCheckContract.Model> {
    private final AssetCheckModule module;

    /**
     * Read only inside get(), so the model is built no earlier than a Model request.
     */
    private final Provider<AssetCheckModel> modelProvider;

    public AssetCheckModule_ProvideAssetCheckModelFactory(
            AssetCheckModule module, Provider<AssetCheckModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AssetCheckContract.Model get() {
        return provideAssetCheckModel(module, modelProvider.get());
    }

    public static AssetCheckModule_ProvideAssetCheckModelFactory create(
            AssetCheckModule module, Provider<AssetCheckModel> modelProvider) {
        return new AssetCheckModule_ProvideAssetCheckModelFactory(module, modelProvider);
    }

    /**
     * Because the module returns its argument, this throws only when the provider itself yielded
     * null. In that case it raises NullPointerException with the message below.
     */
    public static AssetCheckContract.Model provideAssetCheckModel(
            AssetCheckModule instance, AssetCheckModel model) {
        return Preconditions.checkNotNull(
                instance.provideAssetCheckModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
