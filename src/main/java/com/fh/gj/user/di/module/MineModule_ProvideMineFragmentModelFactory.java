/*
 * Each get() obtains a MineModel from modelProvider and hands it, with the stored module, to the
 * static provideMineFragmentModel, which calls the module and rejects a null result.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.MineContract;
import com.fh.gj.user.mvp.model.MineModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MineContract.Model from the MineModel obtained through modelProvider.
 */
public final class MineModule_ProvideMineFragmentModelFactory implements Factory<MineContract.Model> {
  private final MineModule module;

  private final Provider<MineModel> modelProvider;

  public MineModule_ProvideMineFragmentModelFactory(MineModule module, Provider<MineModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A new modelProvider.get() runs on every call; any sharing of the model comes from
   * modelProvider's scoping.
   */
  @Override
  public MineContract.Model get() {
    return provideMineFragmentModel(module, modelProvider.get());
  }

  public static MineModule_ProvideMineFragmentModelFactory create(MineModule module, Provider<MineModel> modelProvider) {
    return new MineModule_ProvideMineFragmentModelFactory(module, modelProvider);
  }

  /**
   * Callable with an explicit module and model; a null result raises NullPointerException with the
   * message shown.
   */
  public static MineContract.Model provideMineFragmentModel(MineModule instance, MineModel model) {
    return Preconditions.checkNotNull(instance.provideMineFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
