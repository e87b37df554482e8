/*
 * Copies the Application from its provider into a RenterReservationListModel's mApplication;
 * injectMembers() looks up the provider each time it runs and defers to the static
 * injectMApplication(), which the factory also calls right after constructing a model.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenterReservationListModel_MembersInjector implements MembersInjector<RenterReservationListModel> {
  private final Provider<Application> mApplicationProvider;

  public RenterReservationListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RenterReservationListModel> create(
      Provider<Application> mApplicationProvider) {
    return new RenterReservationListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RenterReservationListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(RenterReservationListModel instance,
      Application mApplication) {
    // Direct field write; the model must keep mApplication non-private for this assignment to
    // compile.
    instance.mApplication = mApplication;
  }
}
