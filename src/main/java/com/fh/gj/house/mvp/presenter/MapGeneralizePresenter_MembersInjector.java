/*
 * Writes the RxErrorHandler, Application and AppManager into an already constructed
 * MapGeneralizePresenter. injectMembers reads each stored provider once and forwards the value to
 * a static setter. MapGeneralizePresenter_Factory uses those setters directly after construction.
 * Since the fields are assigned from outside the presenter class, they must be visible within this
 * package.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapGeneralizePresenter_MembersInjector implements MembersInjector<MapGeneralizePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapGeneralizePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MapGeneralizePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapGeneralizePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Fixed order: error handler, Application, then AppManager. A null instance throws
   * NullPointerException on the first assignment. Nothing stops repeated calls, which overwrite
   * earlier values.
   */
  @Override
  public void injectMembers(MapGeneralizePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment; whatever is passed, null included, is stored as given.
   */
  public static void injectMErrorHandler(MapGeneralizePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MapGeneralizePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MapGeneralizePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
