/*
 * Assigns the error handler, Application and AppManager to the @Inject fields of an existing
 * EmptyHouseListPresenter. injectMembers reads each stored provider once and calls the matching
 * static setter, which EmptyHouseListPresenter_Factory also calls after construction.
 * EmptyHouseListPresenter.onDestroy nulls these same fields, so running injectMembers afterwards
 * gives the presenter fresh values again.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmptyHouseListPresenter_MembersInjector implements MembersInjector<EmptyHouseListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EmptyHouseListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<EmptyHouseListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new EmptyHouseListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(EmptyHouseListPresenter instance) {
    // The order of these three calls does not matter, since each writes a separate field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment compiles because the field has no access modifier in EmptyHouseListPresenter
   * and this class is in the same package.
   */
  public static void injectMErrorHandler(EmptyHouseListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(EmptyHouseListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(EmptyHouseListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
