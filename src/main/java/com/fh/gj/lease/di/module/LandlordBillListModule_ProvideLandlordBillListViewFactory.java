/*
 * Turns the landlord-bill-list module's provideLandlordBillListView into a Dagger Factory,
 * invoking it once per get() and keeping only the module as state.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordBillListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandlordBillListModule_ProvideLandlordBillListViewFactory implements Factory<LandlordBillListContract.View> {
  private final LandlordBillListModule module;

  public LandlordBillListModule_ProvideLandlordBillListViewFactory(LandlordBillListModule module) {
    this.module = module;
  }

  @Override
  public LandlordBillListContract.View get() {
    return provideLandlordBillListView(module);
  }

  public static LandlordBillListModule_ProvideLandlordBillListViewFactory create(
      LandlordBillListModule module) {
    // Static counterpart of the constructor, taking the same module.
    return new LandlordBillListModule_ProvideLandlordBillListViewFactory(module);
  }

  public static LandlordBillListContract.View provideLandlordBillListView(LandlordBillListModule instance) {
    // If the module returns null, NullPointerException is thrown instead of a View being returned.
    return Preconditions.checkNotNull(
        instance.provideLandlordBillListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
