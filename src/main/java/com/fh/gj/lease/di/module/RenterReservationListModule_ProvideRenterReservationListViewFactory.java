/*
 * Supplies RenterReservationListContract.View by delegating each get() to the module's
 * provideRenterReservationListView. There are no other inputs.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.RenterReservationListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RenterReservationListModule_ProvideRenterReservationListViewFactory
    implements Factory<RenterReservationListContract.View> {
  /**
   * The only state, set by the constructor or by create(). It is read on every get().
   */
  private final RenterReservationListModule module;

  public RenterReservationListModule_ProvideRenterReservationListViewFactory(
      RenterReservationListModule module) {
    this.module = module;
  }

  @Override
  public RenterReservationListContract.View get() {
    return provideRenterReservationListView(module);
  }

  public static RenterReservationListModule_ProvideRenterReservationListViewFactory create(
      RenterReservationListModule module) {
    return new RenterReservationListModule_ProvideRenterReservationListViewFactory(module);
  }

  public static RenterReservationListContract.View provideRenterReservationListView(
      RenterReservationListModule instance) {
    // If the module hands back null, this throws NullPointerException with the given message
    // rather than injecting null.
    return Preconditions.checkNotNull(
        instance.provideRenterReservationListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
