/*
 * Builds the cancel-rent View from the module's provideCancelRentView, once per get() call,
 * holding no state besides the module.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.CancelRentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CancelRentModule_ProvideCancelRentViewFactory implements Factory<CancelRentContract.View> {
  private final CancelRentModule module;

  public CancelRentModule_ProvideCancelRentViewFactory(CancelRentModule module) {
    this.module = module;
  }

  @Override
  public CancelRentContract.View get() {
    // Delegates to the static method so get() and direct callers share one null check.
    return provideCancelRentView(module);
  }

  public static CancelRentModule_ProvideCancelRentViewFactory create(CancelRentModule module) {
    return new CancelRentModule_ProvideCancelRentViewFactory(module);
  }

  public static CancelRentContract.View provideCancelRentView(CancelRentModule instance) {
    // A null View from the module is not passed on; checkNotNull throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        instance.provideCancelRentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
