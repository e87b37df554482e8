/*
 * Completes a SharePosterActivityPresenter that already exists by setting its error handler,
 * application and app manager fields. The injector keeps one provider per field; injectMembers
 * draws a value from each and writes it through the static setters, which
 * SharePosterActivityPresenter_Factory calls too.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePosterActivityPresenter_MembersInjector implements MembersInjector<SharePosterActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The providers are only stored; nothing is fetched at this point.
   */
  public SharePosterActivityPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SharePosterActivityPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new SharePosterActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SharePosterActivityPresenter instance) {
    // The writes happen in the order error handler, application, app manager; a provider that
    // throws stops the remaining writes.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SharePosterActivityPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SharePosterActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Plain assignment without checks; null is stored as given.
   */
  public static void injectMAppManager(SharePosterActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
