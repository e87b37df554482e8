/*
 * Supplies PriceCheckDetailContract.Model through Dagger's Factory interface. get() asks
 * modelProvider for a PriceCheckDetailModel, passes it to the module's
 * providePriceCheckDetailModel, and returns the result only if it is not null. The static create
 * and providePriceCheckDetailModel methods build the factory or run the same provision without
 * one.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PriceCheckDetailContract;
import com.fh.gj.house.mvp.model.PriceCheckDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceCheckDetailModule_ProvidePriceCheckDetailModelFactory implements Factory<PriceCheckDetailContract.Model> {
  private final PriceCheckDetailModule module;

  private final Provider<PriceCheckDetailModel> modelProvider;

  public PriceCheckDetailModule_ProvidePriceCheckDetailModelFactory(PriceCheckDetailModule module,
      Provider<PriceCheckDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PriceCheckDetailContract.Model get() {
    // Nothing is cached here, so each get() pulls a value from modelProvider again and calls the
    // module again.
    return providePriceCheckDetailModel(module, modelProvider.get());
  }

  public static PriceCheckDetailModule_ProvidePriceCheckDetailModelFactory create(
      PriceCheckDetailModule module, Provider<PriceCheckDetailModel> modelProvider) {
    return new PriceCheckDetailModule_ProvidePriceCheckDetailModelFactory(module, modelProvider);
  }

  public static PriceCheckDetailContract.Model providePriceCheckDetailModel(
      PriceCheckDetailModule instance, PriceCheckDetailModel model) {
    // A null from the module throws NullPointerException with this message and is never injected.
    return Preconditions.checkNotNull(instance.providePriceCheckDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
