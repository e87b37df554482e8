/*
 * Fills the three @Inject fields of an already constructed TrusteeshipInfoPresenter from their
 * providers. The static setters let the factory reuse the same assignments it would otherwise
 * repeat. They write the package-private fields directly, which works only because this class
 * shares the presenter's package.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrusteeshipInfoPresenter_MembersInjector implements MembersInjector<TrusteeshipInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrusteeshipInfoPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<TrusteeshipInfoPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrusteeshipInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each call reads every provider again, in the order error handler, application, app manager. An
   * unscoped provider can therefore hand each injected instance its own object.
   */
  @Override
  public void injectMembers(TrusteeshipInfoPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores whatever value is passed, null included, with no check.
   */
  public static void injectMErrorHandler(TrusteeshipInfoPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(TrusteeshipInfoPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(TrusteeshipInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
