/*
 * Builds RenterReservationListPresenter objects for a dependency-injection graph. It holds one
 * Provider per dependency, and each get() call asks all five providers for a value, builds the
 * presenter from the model and view, then fills its three remaining fields through the members
 * injector's static setters. The static create method only wraps the five providers in a new
 * factory. newInstance takes the model and view directly and leaves the error handler, application
 * and app manager unset.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.RenterReservationListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterReservationListPresenter_Factory implements Factory<RenterReservationListPresenter> {
  /**
   * Supplies the first constructor argument; it is read once per get() call.
   */
  private final Provider<RenterReservationListContract.Model> modelProvider;

  private final Provider<RenterReservationListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenterReservationListPresenter_Factory(
      Provider<RenterReservationListContract.Model> modelProvider,
      Provider<RenterReservationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RenterReservationListPresenter get() {
    // The constructor runs first so the instance exists before any field is written; the setters
    // then run in the order error handler, application, app manager.
    RenterReservationListPresenter instance = new RenterReservationListPresenter(modelProvider.get(), rootViewProvider.get());
    RenterReservationListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RenterReservationListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RenterReservationListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Holds the providers without calling them, so no dependency is resolved until get() is invoked.
   */
  public static RenterReservationListPresenter_Factory create(
      Provider<RenterReservationListContract.Model> modelProvider,
      Provider<RenterReservationListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenterReservationListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the model and view are set on this path; the three injected fields stay at their defaults
   * unless the caller sets them.
   */
  public static RenterReservationListPresenter newInstance(RenterReservationListContract.Model model, RenterReservationListContract.View rootView) {
    return new RenterReservationListPresenter(model, rootView);
  }
}
