/*
 * Delivers PriceChangeContract.Model. Each get pulls a PriceChangeModel from the provider, hands
 * it to the module's providePriceChangeModel, and returns what comes back, which must not be null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PriceChangeContract;
import com.fh.gj.house.mvp.model.PriceChangeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceChangeModule_ProvidePriceChangeModelFactory implements Factory<PriceChangeContract.Model> {
  private final PriceChangeModule module;

  /**
   * Consulted once per get, since this class keeps no result.
   */
  private final Provider<PriceChangeModel> modelProvider;

  public PriceChangeModule_ProvidePriceChangeModelFactory(
      PriceChangeModule module, Provider<PriceChangeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PriceChangeContract.Model get() {
    // Fetching the model first means an error in the provider prevents the module call.
    return providePriceChangeModel(module, modelProvider.get());
  }

  public static PriceChangeModule_ProvidePriceChangeModelFactory create(
      PriceChangeModule module, Provider<PriceChangeModel> modelProvider) {
    // Only wraps the constructor, and neither argument is null-checked.
    return new PriceChangeModule_ProvidePriceChangeModelFactory(module, modelProvider);
  }

  public static PriceChangeContract.Model providePriceChangeModel(
      PriceChangeModule instance, PriceChangeModel model) {
    // A null return throws NullPointerException with this message instead of being handed on.
    return Preconditions.checkNotNull(
        instance.providePriceChangeModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
