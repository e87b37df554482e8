/*
 * Turns AssetModule's model binding into a Dagger Factory: each get() pulls an AssetModel from the
 * supplied provider and passes it through the module's provide method, rejecting a null result.
 * The static create() and provideAssetCheckModel() let callers build the factory, or run the
 * binding, without calling the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.AssetContract;
import com.fh.gj.house.mvp.model.AssetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetModule_ProvideAssetCheckModelFactory implements Factory<AssetContract.Model> {
  private final AssetModule module;

  private final Provider<AssetModel> modelProvider;

  public AssetModule_ProvideAssetCheckModelFactory(AssetModule module,
      Provider<AssetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AssetContract.Model get() {
    // The provider is called on every get(), so whether the same AssetModel comes back depends on
    // that provider, not on this class.
    return provideAssetCheckModel(module, modelProvider.get());
  }

  public static AssetModule_ProvideAssetCheckModelFactory create(AssetModule module,
      Provider<AssetModel> modelProvider) {
    return new AssetModule_ProvideAssetCheckModelFactory(module, modelProvider);
  }

  public static AssetContract.Model provideAssetCheckModel(AssetModule instance, AssetModel model) {
    return Preconditions.checkNotNull(instance.provideAssetCheckModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
