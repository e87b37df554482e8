/*
 * Writes three dependencies, an error handler, the application and an app manager, into an already
 * built BillCheckRecordPresenter. injectMembers draws a value from each provider and forwards it
 * to a static setter, and those same setters are called by BillCheckRecordPresenter_Factory right
 * after construction. Keeping the setters static lets both paths share one assignment per field.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillCheckRecordPresenter_MembersInjector implements MembersInjector<BillCheckRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BillCheckRecordPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BillCheckRecordPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BillCheckRecordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BillCheckRecordPresenter instance) {
    // Providers are queried on each call, so repeated injection into one presenter may swap in new
    // objects unless the providers return a single shared one.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns without checks and overwrites whatever value the field held before.
   */
  public static void injectMErrorHandler(BillCheckRecordPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the application reference exactly as given, null included.
   */
  public static void injectMApplication(BillCheckRecordPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Last of the three assignments in both injectMembers and the factory.
   */
  public static void injectMAppManager(BillCheckRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
