/*
 * Dagger factory that binds the bill contract View. get() forwards to the static provide method,
 * which calls the module and throws a NullPointerException with the given message if the module
 * returns null.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrusteeshipBillModule_ProvideTrusteeshipBillViewFactory implements Factory<TrusteeshipBillContract.View> {
  private final TrusteeshipBillModule module;

  /**
   * The module is kept and called again on each get().
   */
  public TrusteeshipBillModule_ProvideTrusteeshipBillViewFactory(TrusteeshipBillModule module) {
    this.module = module;
  }

  @Override
  public TrusteeshipBillContract.View get() {
    return provideTrusteeshipBillView(module);
  }

  public static TrusteeshipBillModule_ProvideTrusteeshipBillViewFactory
      create(TrusteeshipBillModule module) {
    return new TrusteeshipBillModule_ProvideTrusteeshipBillViewFactory(module);
  }

  public static TrusteeshipBillContract.View provideTrusteeshipBillView(
      TrusteeshipBillModule module) {
    return Preconditions.checkNotNull(
        module.provideTrusteeshipBillView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
