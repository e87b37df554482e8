/*
 * Completes a PriceCheckDetailPresenter by writing its error handler, application and app manager
 * fields. injectMembers fetches values from the three stored providers; the static setters take
 * values directly and are what PriceCheckDetailPresenter_Factory uses right after the constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no presenter itself; every injection receives the target instance as an argument, so one
 * injector can serve many presenters.
 */
public final class PriceCheckDetailPresenter_MembersInjector implements MembersInjector<PriceCheckDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PriceCheckDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PriceCheckDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PriceCheckDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The setter order matches the factory's, error handler first; a failing provider stops the
   * sequence and leaves later fields unset.
   */
  @Override
  public void injectMembers(PriceCheckDetailPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(PriceCheckDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Overwrites any value already in the field, so injecting twice replaces the application
   * reference.
   */
  public static void injectMApplication(PriceCheckDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PriceCheckDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
