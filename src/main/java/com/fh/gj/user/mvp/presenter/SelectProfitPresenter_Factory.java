/*
 * Builds SelectProfitPresenter in two steps. The Kotlin constructor receives the model and view,
 * then the static setters of SelectProfitPresenter_MembersInjector fill the three lateinit
 * properties. Java can assign them directly because a Kotlin lateinit property exposes its backing
 * field with the property's own visibility. Each get() reads all five providers and returns a new
 * presenter.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.SelectProfitContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SelectProfitPresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class SelectProfitPresenter_Factory implements Factory<SelectProfitPresenter> {
  private final Provider<SelectProfitContract.Model> modelProvider;

  private final Provider<SelectProfitContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectProfitPresenter_Factory(Provider<SelectProfitContract.Model> modelProvider,
      Provider<SelectProfitContract.View> rootViewProvider,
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
  public SelectProfitPresenter get() {
    // The lateinit properties are still uninitialized while the constructor runs. Constructor code
    // that reads them would throw UninitializedPropertyAccessException.
    SelectProfitPresenter instance = new SelectProfitPresenter(modelProvider.get(), rootViewProvider.get());
    SelectProfitPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectProfitPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectProfitPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading any of them. A binding that cannot be resolved fails only
   * when get() runs.
   */
  public static SelectProfitPresenter_Factory create(Provider<SelectProfitContract.Model> modelProvider,
      Provider<SelectProfitContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SelectProfitPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose lateinit properties are unset. Calling setProfit() on it before
   * injection throws when mErrorHandler is read.
   */
  public static SelectProfitPresenter newInstance(SelectProfitContract.Model model, SelectProfitContract.View rootView) {
    return new SelectProfitPresenter(model, rootView);
  }
}
