/*
 * Writes the error handler, application and app manager into an existing
 * addHouseResourcePresenter. Providers are held from construction. injectMembers pulls one value
 * from each and assigns it through the static inject methods. The factory calls those same static
 * methods right after constructing the presenter, so both paths set the fields identically.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class addHouseResourcePresenter_MembersInjector implements MembersInjector<addHouseResourcePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public addHouseResourcePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<addHouseResourcePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new addHouseResourcePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(addHouseResourcePresenter instance) {
    // Order is error handler, application, app manager. An exception from any provider stops the
    // remaining assignments and leaves the earlier fields set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      addHouseResourcePresenter instance, RxErrorHandler mErrorHandler) {
    // Relies on the presenter's fields being visible from this package. A null argument is stored
    // as is.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(addHouseResourcePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(addHouseResourcePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
