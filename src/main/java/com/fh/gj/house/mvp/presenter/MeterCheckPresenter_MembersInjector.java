/*
 * Writes an RxErrorHandler, an Application and an AppManager into the matching fields of a
 * MeterCheckPresenter that already exists. The instance holds three providers; injectMembers pulls
 * one value from each and hands it to the static setters, which other code can also call directly.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of MeterCheckPresenter.
 */
public final class MeterCheckPresenter_MembersInjector implements MembersInjector<MeterCheckPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers without calling them; no value is fetched until injectMembers runs.
   */
  public MeterCheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MeterCheckPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new MeterCheckPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MeterCheckPresenter instance) {
    // Each call asks every provider for a value, in the order error handler, application, app
    // manager; calling it again on the same presenter overwrites all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field write with no null check, so the target field must be visible from this package.
   */
  public static void injectMErrorHandler(MeterCheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MeterCheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MeterCheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
