/*
 * Provides the landlord-bill contract Model: get() looks up a LandlordBillModel through its
 * provider and passes it to the module's provideLandlordBillModel, returning the non-null result.
 * The module and provider are final and set once.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordBillContract;
import com.fh.gj.lease.mvp.model.LandlordBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandlordBillModule_ProvideLandlordBillModelFactory implements Factory<LandlordBillContract.Model> {
  private final LandlordBillModule module;

  private final Provider<LandlordBillModel> modelProvider;

  public LandlordBillModule_ProvideLandlordBillModelFactory(LandlordBillModule module,
      Provider<LandlordBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LandlordBillContract.Model get() {
    // The model dependency is resolved lazily at this point, so constructing or creating the
    // factory builds nothing.
    return provideLandlordBillModel(module, modelProvider.get());
  }

  public static LandlordBillModule_ProvideLandlordBillModelFactory create(LandlordBillModule module,
      Provider<LandlordBillModel> modelProvider) {
    return new LandlordBillModule_ProvideLandlordBillModelFactory(module, modelProvider);
  }

  public static LandlordBillContract.Model provideLandlordBillModel(LandlordBillModule instance,
      LandlordBillModel model) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideLandlordBillModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
