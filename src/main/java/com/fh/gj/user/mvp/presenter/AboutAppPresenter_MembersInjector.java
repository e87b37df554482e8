/*
 * Fills the error handler, Application and AppManager fields of an AboutAppPresenter that already
 * exists. injectMembers() asks each stored provider for one value per call and passes it to the
 * matching static setter. The factory calls those same static setters right after construction, so
 * both paths write the fields in the same way and the same order.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutAppPresenter_MembersInjector implements MembersInjector<AboutAppPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AboutAppPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to the constructor; it returns the interface type so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<AboutAppPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AboutAppPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calling this again on the same presenter overwrites all three fields with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(AboutAppPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, which the language allows only because the field is visible to this
   * package. A null argument is stored as given, with no check.
   */
  public static void injectMErrorHandler(AboutAppPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AboutAppPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AboutAppPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
