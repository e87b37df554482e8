/*
 * Dagger factory that binds the bill-detail contract View to whatever the module's provide method
 * returns. It has no other dependencies, so get() only forwards to the static provide method.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailViewFactory implements Factory<TrusteeshipBillDetailContract.View> {
  private final TrusteeshipBillDetailModule module;

  public TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailViewFactory(
      TrusteeshipBillDetailModule module) {
    this.module = module;
  }

  @Override
  public TrusteeshipBillDetailContract.View get() {
    return provideTrusteeshipBillDetailView(module);
  }

  public static TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailViewFactory
      create(TrusteeshipBillDetailModule module) {
    return new TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailViewFactory(module);
  }

  public static TrusteeshipBillDetailContract.View provideTrusteeshipBillDetailView(
      TrusteeshipBillDetailModule module) {
    // If the module returns a null View, checkNotNull throws a NullPointerException with this
    // message rather than returning null.
    return Preconditions.checkNotNull(
        module.provideTrusteeshipBillDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
