/*
 * Injects the error handler, application and app manager into an existing
 * addHouseResourceTwoStepPresenter. Providers are captured at construction or via create.
 * injectMembers resolves each one and assigns it through a static method. The factory calls those
 * same static methods directly after constructing the presenter, so both paths leave the fields in
 * the same state.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class addHouseResourceTwoStepPresenter_MembersInjector implements MembersInjector<addHouseResourceTwoStepPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public addHouseResourceTwoStepPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<addHouseResourceTwoStepPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new addHouseResourceTwoStepPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(addHouseResourceTwoStepPresenter instance) {
    // Each call resolves the providers again, so injecting twice may replace the fields with
    // different objects, depending on the providers' scoping.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      addHouseResourceTwoStepPresenter instance, RxErrorHandler mErrorHandler) {
    // A plain package-level field write with no checks; null is stored as given.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      addHouseResourceTwoStepPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(
      addHouseResourceTwoStepPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
