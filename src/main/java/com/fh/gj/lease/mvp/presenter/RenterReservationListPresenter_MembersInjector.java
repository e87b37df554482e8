/*
 * Fills the error handler, application and app manager into a RenterReservationListPresenter that
 * already exists, by assigning its fields directly. injectMembers calls get() on each stored
 * Provider and passes the result to the matching static setter. The presenter factory calls the
 * same static setters, so both construction paths share one assignment step.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterReservationListPresenter_MembersInjector implements MembersInjector<RenterReservationListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenterReservationListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RenterReservationListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenterReservationListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RenterReservationListPresenter instance) {
    // Every call asks all three providers again and overwrites the fields; nothing checks whether
    // they were already set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RenterReservationListPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct assignment like this needs the field to be visible from this package, so it cannot
    // be private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RenterReservationListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RenterReservationListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
