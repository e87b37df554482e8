/*
 * Assigns the RxErrorHandler, Application and AppManager fields of an existing
 * MapPageUserPresenter. injectMembers fetches one value per stored provider and passes it to a
 * matching static setter. MapPageUserPresenter_Factory calls those setters right after the
 * constructor. The fields are written directly from this package, so they must not be private in
 * the presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapPageUserPresenter_MembersInjector implements MembersInjector<MapPageUserPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapPageUserPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MapPageUserPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapPageUserPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fields are set in the order error handler, Application, AppManager, with one provider call
   * each. A null instance throws NullPointerException at the first write. A second call overwrites
   * the earlier values.
   */
  @Override
  public void injectMembers(MapPageUserPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the value as is; passing null leaves the field null, and the factory reaches this
   * field through the same method.
   */
  public static void injectMErrorHandler(MapPageUserPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MapPageUserPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MapPageUserPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
