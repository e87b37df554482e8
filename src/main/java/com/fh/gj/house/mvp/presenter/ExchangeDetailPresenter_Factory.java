/*
 * Builds ExchangeDetailPresenter objects for Dagger. get() passes the model and view from their
 * providers to the constructor, then sets the error handler, Application and AppManager fields
 * through ExchangeDetailPresenter_MembersInjector's static setters. ExchangeDetailPresenter hands
 * mErrorHandler to the subscriber of each of its three requests. A presenter built with
 * newInstance, which runs the constructor alone, has no handler until that field is set.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.ExchangeDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ExchangeDetailPresenter_Factory implements Factory<ExchangeDetailPresenter> {
  private final Provider<ExchangeDetailContract.Model> modelProvider;

  private final Provider<ExchangeDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The parameter order here matches create and fixes which provider feeds which field.
   */
  public ExchangeDetailPresenter_Factory(Provider<ExchangeDetailContract.Model> modelProvider,
      Provider<ExchangeDetailContract.View> rootViewProvider,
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
  public ExchangeDetailPresenter get() {
    // Each get() returns a new presenter; the constructor finishes before any injected field is
    // written.
    ExchangeDetailPresenter instance = new ExchangeDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ExchangeDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ExchangeDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ExchangeDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ExchangeDetailPresenter_Factory create(Provider<ExchangeDetailContract.Model> modelProvider,
      Provider<ExchangeDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Keeps the providers without calling them; values are first requested in get().
    return new ExchangeDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static ExchangeDetailPresenter newInstance(ExchangeDetailContract.Model model, ExchangeDetailContract.View rootView) {
    return new ExchangeDetailPresenter(model, rootView);
  }
}
