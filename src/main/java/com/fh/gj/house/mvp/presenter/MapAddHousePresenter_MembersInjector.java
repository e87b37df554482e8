/*
 * Sets the RxErrorHandler, Application and AppManager fields on an existing MapAddHousePresenter.
 * injectMembers pulls one value from each of its three providers and hands it to a static setter;
 * MapAddHousePresenter_Factory calls the same setters directly. The direct field writes from this
 * package require those presenter fields to be non-private.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapAddHousePresenter_MembersInjector implements MembersInjector<MapAddHousePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapAddHousePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MapAddHousePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapAddHousePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Queries the providers in the order error handler, Application, AppManager, calling each once.
   * Passing a null instance throws NullPointerException before anything is set. Repeating the call
   * replaces the three values.
   */
  @Override
  public void injectMembers(MapAddHousePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the value unchanged with no validation; it is shared with the factory's get(), so
   * changing it affects both paths.
   */
  public static void injectMErrorHandler(MapAddHousePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MapAddHousePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MapAddHousePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
