/*
 * Puts an error handler, an Application and an AppManager into a PaymentCheckPresenter built
 * elsewhere. injectMembers pulls from each provider in that order and passes the values to the
 * static setters. The presenter's factory calls those setters directly after construction. A
 * setter is just an assignment, so a null from a provider is stored unchanged.
 */
package com.fh.gj.lease.mvp.presenter.check;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a PaymentCheckPresenter that already exists.
 */
public final class PaymentCheckPresenter_MembersInjector implements MembersInjector<PaymentCheckPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PaymentCheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<PaymentCheckPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new PaymentCheckPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(PaymentCheckPresenter instance) {
    // Each call pulls new values, so calling injectMembers again overwrites all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static so the factory can pass a value it already holds; the plain assignment needs the field
   * to be accessible from this package.
   */
  public static void injectMErrorHandler(PaymentCheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(PaymentCheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(PaymentCheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
