/*
 * Supplies PriceCheckContract.Model: get() takes a PriceCheckModel from modelProvider, passes it
 * through the module's providePriceCheckModel and null-checks the result. create and the static
 * provider method give the same path without going through an instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PriceCheckContract;
import com.fh.gj.house.mvp.model.PriceCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PriceCheckModule_ProvidePriceCheckModelFactory implements Factory<PriceCheckContract.Model> {
  private final PriceCheckModule module;

  private final Provider<PriceCheckModel> modelProvider;

  public PriceCheckModule_ProvidePriceCheckModelFactory(PriceCheckModule module,
      Provider<PriceCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PriceCheckContract.Model get() {
    // The provider is read on every call and nothing is stored, so repeated get() calls repeat the
    // whole chain.
    return providePriceCheckModel(module, modelProvider.get());
  }

  public static PriceCheckModule_ProvidePriceCheckModelFactory create(PriceCheckModule module,
      Provider<PriceCheckModel> modelProvider) {
    return new PriceCheckModule_ProvidePriceCheckModelFactory(module, modelProvider);
  }

  public static PriceCheckContract.Model providePriceCheckModel(PriceCheckModule instance,
      PriceCheckModel model) {
    // A null return from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePriceCheckModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
