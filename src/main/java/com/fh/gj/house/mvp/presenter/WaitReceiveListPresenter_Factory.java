/*
 * Produces a fully injected WaitReceiveListPresenter on each get. It constructs the presenter from
 * the model and view providers, then uses the static setters of
 * WaitReceiveListPresenter_MembersInjector for the three remaining fields. create bundles the five
 * providers into a factory. newInstance returns a constructed presenter with those fields still
 * unset.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitReceiveListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitReceiveListPresenter_Factory implements Factory<WaitReceiveListPresenter> {
  private final Provider<WaitReceiveListContract.Model> modelProvider;

  private final Provider<WaitReceiveListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitReceiveListPresenter_Factory(
      Provider<WaitReceiveListContract.Model> modelProvider,
      Provider<WaitReceiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The order matters: the fields can only be assigned once the instance exists, so nothing in the
   * constructor may use them. Every call yields a new presenter and re-queries all providers.
   */
  @Override
  public WaitReceiveListPresenter get() {
    WaitReceiveListPresenter instance =
        new WaitReceiveListPresenter(modelProvider.get(), rootViewProvider.get());
    WaitReceiveListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitReceiveListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitReceiveListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WaitReceiveListPresenter_Factory create(
      Provider<WaitReceiveListContract.Model> modelProvider,
      Provider<WaitReceiveListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitReceiveListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without any field injection, so the caller must inject it before the
   * presenter issues any request.
   */
  public static WaitReceiveListPresenter newInstance(
      WaitReceiveListContract.Model model, WaitReceiveListContract.View rootView) {
    return new WaitReceiveListPresenter(model, rootView);
  }
}
