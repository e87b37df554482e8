/*
 * Yields MeterCheckContract.Model. On each get it takes a MeterCheckModel from the provider,
 * passes it through the module's provideMeterCheckModel, and returns the result only when it is
 * not null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MeterCheckContract;
import com.fh.gj.house.mvp.model.MeterCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeterCheckModule_ProvideMeterCheckModelFactory implements Factory<MeterCheckContract.Model> {
  private final MeterCheckModule module;

  /**
   * Asked on every get, so how many model instances exist depends on this provider alone.
   */
  private final Provider<MeterCheckModel> modelProvider;

  public MeterCheckModule_ProvideMeterCheckModelFactory(
      MeterCheckModule module, Provider<MeterCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeterCheckContract.Model get() {
    // The provider is resolved first, and its value is what the module sees.
    return provideMeterCheckModel(module, modelProvider.get());
  }

  public static MeterCheckModule_ProvideMeterCheckModelFactory create(
      MeterCheckModule module, Provider<MeterCheckModel> modelProvider) {
    return new MeterCheckModule_ProvideMeterCheckModelFactory(module, modelProvider);
  }

  public static MeterCheckContract.Model provideMeterCheckModel(
      MeterCheckModule instance, MeterCheckModel model) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMeterCheckModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
