/*
 * Fills the error handler, Application and AppManager fields of a BillDiscountsPresenter that
 * already exists. injectMembers draws a value from each stored provider and passes it to the
 * matching static setter. The factory calls those setters directly with its own providers, so both
 * routes end with the same three fields assigned.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillDiscountsPresenter_MembersInjector implements MembersInjector<BillDiscountsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BillDiscountsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the constructor; the three providers are kept for later calls to injectMembers and are
   * not read here.
   */
  public static MembersInjector<BillDiscountsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BillDiscountsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BillDiscountsPresenter instance) {
    // Each call asks the providers for values again and overwrites whatever the fields held, so
    // calling it twice replaces the earlier dependencies.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A plain field write with no check, so passing null leaves the field null.
   */
  public static void injectMErrorHandler(BillDiscountsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BillDiscountsPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BillDiscountsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
