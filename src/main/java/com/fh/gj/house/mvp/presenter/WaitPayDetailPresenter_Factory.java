/*
 * Creates WaitPayDetailPresenter objects from five providers stored at construction and kept for
 * the factory's lifetime. get() first builds the presenter with the model and view providers. It
 * then fills the error handler, application and app manager through
 * WaitPayDetailPresenter_MembersInjector's static setters, in that order. newInstance skips that
 * second step.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitPayDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPayDetailPresenter_Factory implements Factory<WaitPayDetailPresenter> {
  private final Provider<WaitPayDetailContract.Model> modelProvider;

  private final Provider<WaitPayDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitPayDetailPresenter_Factory(Provider<WaitPayDetailContract.Model> modelProvider,
      Provider<WaitPayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WaitPayDetailPresenter get() {
    // A new presenter is built on every call, and each provider is asked again for its value.
    WaitPayDetailPresenter instance = new WaitPayDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WaitPayDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitPayDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitPayDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut for the constructor that keeps the same argument order.
   */
  public static WaitPayDetailPresenter_Factory create(
      Provider<WaitPayDetailContract.Model> modelProvider,
      Provider<WaitPayDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitPayDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null; nothing here assigns them.
   */
  public static WaitPayDetailPresenter newInstance(WaitPayDetailContract.Model model,
      WaitPayDetailContract.View rootView) {
    return new WaitPayDetailPresenter(model, rootView);
  }
}
