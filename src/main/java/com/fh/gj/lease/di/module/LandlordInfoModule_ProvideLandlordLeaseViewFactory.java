/*
 * Provides the landlord-info View by calling the module's provideLandlordLeaseView each time get()
 * runs, typed as LandlordInfoContract.View; the module is the only state.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LandlordInfoModule_ProvideLandlordLeaseViewFactory implements Factory<LandlordInfoContract.View> {
  private final LandlordInfoModule module;

  public LandlordInfoModule_ProvideLandlordLeaseViewFactory(LandlordInfoModule module) {
    this.module = module;
  }

  @Override
  public LandlordInfoContract.View get() {
    return provideLandlordLeaseView(module);
  }

  public static LandlordInfoModule_ProvideLandlordLeaseViewFactory create(
      LandlordInfoModule module) {
    // Static alternative to the constructor with identical effect.
    return new LandlordInfoModule_ProvideLandlordLeaseViewFactory(module);
  }

  public static LandlordInfoContract.View provideLandlordLeaseView(LandlordInfoModule instance) {
    // A null result is rejected with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.provideLandlordLeaseView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
