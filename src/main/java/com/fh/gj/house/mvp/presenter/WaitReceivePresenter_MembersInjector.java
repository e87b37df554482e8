/*
 * Fills the three field-injected dependencies of an already constructed WaitReceivePresenter from
 * Dagger providers. The providers are captured once, through the constructor or create. Each
 * injectMembers call then asks every provider for a value and writes it into the instance through
 * the static inject methods. Those methods can also be called directly with values that are
 * already in hand.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitReceivePresenter_MembersInjector implements MembersInjector<WaitReceivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitReceivePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<WaitReceivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitReceivePresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(WaitReceivePresenter instance) {
    // Fields are set in a fixed order: error handler, application, app manager. Each get() is
    // resolved just before its write, so an exception from a provider leaves the earlier fields
    // already assigned and the later ones untouched.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      WaitReceivePresenter instance, RxErrorHandler mErrorHandler) {
    // A direct field write, so the presenter's field must stay visible from this package. A null
    // argument is simply stored.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(WaitReceivePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(WaitReceivePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
