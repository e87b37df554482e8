/*
 * Provides the landlord-bill View by calling the module's provideLandlordBillView on each get();
 * the module is the only state held.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandlordBillModule_ProvideLandlordBillViewFactory implements Factory<LandlordBillContract.View> {
  private final LandlordBillModule module;

  public LandlordBillModule_ProvideLandlordBillViewFactory(LandlordBillModule module) {
    this.module = module;
  }

  @Override
  public LandlordBillContract.View get() {
    // Goes through the static method, so get() applies the same null check as direct callers.
    return provideLandlordBillView(module);
  }

  public static LandlordBillModule_ProvideLandlordBillViewFactory create(LandlordBillModule module) {
    return new LandlordBillModule_ProvideLandlordBillViewFactory(module);
  }

  public static LandlordBillContract.View provideLandlordBillView(LandlordBillModule instance) {
    // A null View raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideLandlordBillView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
