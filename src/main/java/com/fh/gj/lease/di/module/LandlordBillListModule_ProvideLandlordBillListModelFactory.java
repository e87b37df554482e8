/*
 * Turns the landlord-bill-list module into a Dagger Factory for the contract Model. Each get()
 * resolves a LandlordBillListModel from the provider, passes it to provideLandlordBillListModel
 * and returns the result once it is known to be non-null.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordBillListContract;
import com.fh.gj.lease.mvp.model.LandlordBillListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandlordBillListModule_ProvideLandlordBillListModelFactory implements Factory<LandlordBillListContract.Model> {
  private final LandlordBillListModule module;

  private final Provider<LandlordBillListModel> modelProvider;

  public LandlordBillListModule_ProvideLandlordBillListModelFactory(LandlordBillListModule module,
      Provider<LandlordBillListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LandlordBillListContract.Model get() {
    // Both the provider lookup and the module call repeat on every call; this class stores neither
    // result.
    return provideLandlordBillListModel(module, modelProvider.get());
  }

  public static LandlordBillListModule_ProvideLandlordBillListModelFactory create(
      LandlordBillListModule module, Provider<LandlordBillListModel> modelProvider) {
    return new LandlordBillListModule_ProvideLandlordBillListModelFactory(module, modelProvider);
  }

  public static LandlordBillListContract.Model provideLandlordBillListModel(
      LandlordBillListModule instance, LandlordBillListModel model) {
    // A null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLandlordBillListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
