/*
 * Supplies AssetDetailContract.Model by taking an AssetDetailModel from its Provider on each get()
 * and passing it to AssetDetailModule.provideAssetDetailModel, which returns it unchanged. The
 * factory adds no caching itself; the @ActivityScope on that method is applied by the component
 * around this factory.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetDetailContract;
import com.fh.gj.house.mvp.model.AssetDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AssetDetailModule_ProvideAssetDetailModelFactory
        implements Factory<AssetDetailContract.Model> {
    private final AssetDetailModule module;

    /**
     * Read only inside get(), so the model is built no earlier than a Model request.
     */
    private final Provider<AssetDetailModel> modelProvider;

    public AssetDetailModule_ProvideAssetDetailModelFactory(
            AssetDetailModule module, Provider<AssetDetailModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public AssetDetailContract.Model get() {
        return provideAssetDetailModel(module, modelProvider.get());
    }

    public static AssetDetailModule_ProvideAssetDetailModelFactory create(
            AssetDetailModule module, Provider<AssetDetailModel> modelProvider) {
        return new AssetDetailModule_ProvideAssetDetailModelFactory(module, modelProvider);
    }

    /**
     * Because the module returns its argument, this throws only when the provider yielded null. In
     * that case it raises NullPointerException with the message below.
     */
    public static AssetDetailContract.Model provideAssetDetailModel(
            AssetDetailModule instance, AssetDetailModel model) {
        return Preconditions.checkNotNull(
                instance.provideAssetDetailModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
