/*
 * Hands the add-reservation View to Dagger by calling the module's provideAddReservationView on
 * each get(), with no dependencies of its own and no caching.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.AddReservationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddReservationModule_ProvideAddReservationViewFactory implements Factory<AddReservationContract.View> {
  private final AddReservationModule module;

  public AddReservationModule_ProvideAddReservationViewFactory(AddReservationModule module) {
    this.module = module;
  }

  @Override
  public AddReservationContract.View get() {
    return provideAddReservationView(module);
  }

  public static AddReservationModule_ProvideAddReservationViewFactory create(
      AddReservationModule module) {
    return new AddReservationModule_ProvideAddReservationViewFactory(module);
  }

  public static AddReservationContract.View provideAddReservationView(AddReservationModule instance) {
    // The static form lets callers reach the module without a factory instance; a null View is
    // turned into a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideAddReservationView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
