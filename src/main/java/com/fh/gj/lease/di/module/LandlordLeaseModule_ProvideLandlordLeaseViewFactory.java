/*
 * Supplies LandlordLeaseContract.View by calling the module's provideLandlordLeaseView. No other
 * dependency is needed, so the module is the only state held, and get() just delegates to the
 * static helper.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordLeaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandlordLeaseModule_ProvideLandlordLeaseViewFactory
    implements Factory<LandlordLeaseContract.View> {
  private final LandlordLeaseModule module;

  public LandlordLeaseModule_ProvideLandlordLeaseViewFactory(LandlordLeaseModule module) {
    this.module = module;
  }

  @Override
  public LandlordLeaseContract.View get() {
    return provideLandlordLeaseView(module);
  }

  public static LandlordLeaseModule_ProvideLandlordLeaseViewFactory create(
      LandlordLeaseModule module) {
    return new LandlordLeaseModule_ProvideLandlordLeaseViewFactory(module);
  }

  public static LandlordLeaseContract.View provideLandlordLeaseView(LandlordLeaseModule instance) {
    // Fails fast with a NullPointerException carrying this message if the module yields null.
    return Preconditions.checkNotNull(
        instance.provideLandlordLeaseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
