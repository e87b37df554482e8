/*
 * Writes an error handler, an Application and an AppManager into a TrusteeshipBillPresenter that
 * has already been built. injectMembers pulls one value from each provider in that order and hands
 * it to the matching static setter. The presenter's factory calls the same setters right after
 * construction. Each setter is a plain field write, so whatever a provider returns, null included,
 * is stored as it is.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a TrusteeshipBillPresenter that already exists.
 */
public final class TrusteeshipBillPresenter_MembersInjector implements MembersInjector<TrusteeshipBillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrusteeshipBillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TrusteeshipBillPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new TrusteeshipBillPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(TrusteeshipBillPresenter instance) {
    // Each call pulls from the providers again, so a second injectMembers replaces all three
    // fields with what the providers return that time.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so the factory can call it with a value it already holds; it writes the field directly,
   * which needs that field to be visible from this package.
   */
  public static void injectMErrorHandler(TrusteeshipBillPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrusteeshipBillPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TrusteeshipBillPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
