/*
 * Creates a WaitReceivePresenter on each get by constructing it from the model and view providers,
 * then filling its three injected fields via WaitReceivePresenter_MembersInjector. create stores
 * five providers in a new factory. newInstance only constructs the presenter, leaving the error
 * handler, application and app manager null.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitReceiveContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitReceivePresenter_Factory implements Factory<WaitReceivePresenter> {
  private final Provider<WaitReceiveContract.Model> modelProvider;

  private final Provider<WaitReceiveContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitReceivePresenter_Factory(
      Provider<WaitReceiveContract.Model> modelProvider,
      Provider<WaitReceiveContract.View> rootViewProvider,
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
   * Construction must come first because the fields belong to the instance, so the constructor
   * sees none of them. All providers are consulted again each time, and each call returns a
   * distinct presenter.
   */
  @Override
  public WaitReceivePresenter get() {
    WaitReceivePresenter instance =
        new WaitReceivePresenter(modelProvider.get(), rootViewProvider.get());
    WaitReceivePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitReceivePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitReceivePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WaitReceivePresenter_Factory create(
      Provider<WaitReceiveContract.Model> modelProvider,
      Provider<WaitReceiveContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitReceivePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Performs no field injection. The presenter is unusable for requests until its fields are
   * assigned.
   */
  public static WaitReceivePresenter newInstance(
      WaitReceiveContract.Model model, WaitReceiveContract.View rootView) {
    return new WaitReceivePresenter(model, rootView);
  }
}
