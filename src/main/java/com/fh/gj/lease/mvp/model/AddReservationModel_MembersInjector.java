/*
 * Fills the mApplication field of an AddReservationModel with the Application from its provider,
 * either through injectMembers() on an existing object or through the static injectMApplication(),
 * which the matching factory calls right after construction.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReservationModel_MembersInjector
    implements MembersInjector<AddReservationModel> {
  private final Provider<Application> mApplicationProvider;

  public AddReservationModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddReservationModel> create(
      Provider<Application> mApplicationProvider) {
    return new AddReservationModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AddReservationModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(AddReservationModel instance, Application mApplication) {
    // Direct field write, so mApplication must stay reachable from this package.
    instance.mApplication = mApplication;
  }
}
