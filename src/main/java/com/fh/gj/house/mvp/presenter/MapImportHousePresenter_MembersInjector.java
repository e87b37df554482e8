/*
 * Completes an already built MapImportHousePresenter by setting its RxErrorHandler, Application
 * and AppManager fields. injectMembers draws one value per provider and passes each to a static
 * setter, and MapImportHousePresenter_Factory calls the same setters after construction. Because
 * the fields are written directly from this package, they cannot be private in the presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapImportHousePresenter_MembersInjector implements MembersInjector<MapImportHousePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapImportHousePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MapImportHousePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapImportHousePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets the error handler, then the Application, then the AppManager. A null instance throws
   * NullPointerException before any field is set. A repeated call replaces the values with the
   * providers' current results.
   */
  @Override
  public void injectMembers(MapImportHousePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores the argument as given, with no null or duplicate check; the factory's get() relies on
   * this same method.
   */
  public static void injectMErrorHandler(MapImportHousePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MapImportHousePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MapImportHousePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
