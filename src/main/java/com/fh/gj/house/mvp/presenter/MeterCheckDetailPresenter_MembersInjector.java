/*
 * Completes a MeterCheckDetailPresenter after construction by writing its error handler,
 * Application and AppManager fields. An injector built by create holds the three providers and
 * resolves them on each injectMembers call. The public static setters do the writes and are what
 * MeterCheckDetailPresenter_Factory uses, so both paths leave the presenter in the same state.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of MeterCheckDetailPresenter.
 */
public final class MeterCheckDetailPresenter_MembersInjector implements MembersInjector<MeterCheckDetailPresenter> {
  /**
   * Stores providers rather than values, so lookup is deferred until injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MeterCheckDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MeterCheckDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new MeterCheckDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MeterCheckDetailPresenter instance) {
    // These are three independent writes, so swapping their order changes nothing.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(MeterCheckDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MeterCheckDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MeterCheckDetailPresenter instance, AppManager mAppManager) {
    // Assigns straight to the presenter field, replacing any previous value, null included.
    instance.mAppManager = mAppManager;
  }
}
