/*
 * Creates SharePosterActivityPresenter objects in two stages: construction with a model and root
 * view, then field injection of the error handler, application and app manager through
 * SharePosterActivityPresenter_MembersInjector's static setters. create() and the constructor take
 * the same five providers in the same order. get() asks each provider for a value every time it
 * runs, so no presenter is reused.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.SharePosterActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SharePosterActivityPresenter_Factory implements Factory<SharePosterActivityPresenter> {
  private final Provider<SharePosterActivityContract.Model> modelProvider;

  private final Provider<SharePosterActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SharePosterActivityPresenter_Factory(Provider<SharePosterActivityContract.Model> modelProvider,
      Provider<SharePosterActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SharePosterActivityPresenter get() {
    // Builds a new presenter on each call; the injected fields are written only after the
    // constructor has returned.
    SharePosterActivityPresenter instance = new SharePosterActivityPresenter(modelProvider.get(), rootViewProvider.get());
    SharePosterActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SharePosterActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SharePosterActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // At this point all three fields are set; if any provider had thrown, the exception would have
    // propagated and no presenter would be returned.
    return instance;
  }

  public static SharePosterActivityPresenter_Factory create(Provider<SharePosterActivityContract.Model> modelProvider,
      Provider<SharePosterActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SharePosterActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection, so this class assigns none of the three injected values on the
   * returned presenter.
   */
  public static SharePosterActivityPresenter newInstance(SharePosterActivityContract.Model model, SharePosterActivityContract.View rootView) {
    return new SharePosterActivityPresenter(model, rootView);
  }
}
