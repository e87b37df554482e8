/*
 * Writes the error handler, application and app manager into an existing
 * TrusteeshipBillDetailPresenter. injectMembers takes one value from each stored Provider per call
 * and hands it to the matching static setter. The factory for this presenter calls those setters
 * itself, so field assignment lives in one place for both paths.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrusteeshipBillDetailPresenter_MembersInjector implements MembersInjector<TrusteeshipBillDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrusteeshipBillDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TrusteeshipBillDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrusteeshipBillDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TrusteeshipBillDetailPresenter instance) {
    // Calls all three providers in the same order as the factory and overwrites any values already
    // in the fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(TrusteeshipBillDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Direct assignment, so it relies on the field being reachable from this package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrusteeshipBillDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Any AppManager value, including null, is stored as given; nothing here checks it.
   */
  public static void injectMAppManager(TrusteeshipBillDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
