/*
 * Produces MeterCheckDetailContract.Model for injection. Each get fetches a MeterCheckDetailModel
 * from the provider, passes it to the module's provideMeterCheckDetailModel, and returns that
 * value, which must be non-null. The module and provider are set once in the constructor and never
 * replaced.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MeterCheckDetailContract;
import com.fh.gj.house.mvp.model.MeterCheckDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeterCheckDetailModule_ProvideMeterCheckDetailModelFactory implements Factory<MeterCheckDetailContract.Model> {
  private final MeterCheckDetailModule module;

  /**
   * Called on every get, since nothing here stores the model it yields.
   */
  private final Provider<MeterCheckDetailModel> modelProvider;

  public MeterCheckDetailModule_ProvideMeterCheckDetailModelFactory(
      MeterCheckDetailModule module, Provider<MeterCheckDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MeterCheckDetailContract.Model get() {
    // The concrete model is obtained before the module runs, so a failure in the provider stops
    // the call before the module is reached.
    return provideMeterCheckDetailModel(module, modelProvider.get());
  }

  public static MeterCheckDetailModule_ProvideMeterCheckDetailModelFactory create(
      MeterCheckDetailModule module, Provider<MeterCheckDetailModel> modelProvider) {
    // Only wraps the constructor, and neither argument is checked for null.
    return new MeterCheckDetailModule_ProvideMeterCheckDetailModelFactory(module, modelProvider);
  }

  public static MeterCheckDetailContract.Model provideMeterCheckDetailModel(
      MeterCheckDetailModule instance, MeterCheckDetailModel model) {
    // If the module returns null this throws NullPointerException with the message below instead
    // of returning it.
    return Preconditions.checkNotNull(
        instance.provideMeterCheckDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
