/*
 * Creates HouseListPresenter objects for Dagger. The five providers are stored once. Each get()
 * builds a presenter from the model and view providers, then sets the error handler, Application
 * and AppManager fields through HouseListPresenter_MembersInjector's static setters. The fields
 * are written only after the constructor returns, so the presenter's constructor must not rely on
 * them.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.HouseListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseListPresenter_Factory implements Factory<HouseListPresenter> {
  private final Provider<HouseListContract.Model> modelProvider;

  private final Provider<HouseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseListPresenter_Factory(Provider<HouseListContract.Model> modelProvider,
      Provider<HouseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HouseListPresenter get() {
    // Every call asks each provider again. Repeated calls therefore yield separate presenters,
    // whose model and view are shared only if the providers are scoped.
    HouseListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HouseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers without checking them. A null provider surfaces only as a failure
   * inside get().
   */
  public static HouseListPresenter_Factory create(Provider<HouseListContract.Model> modelProvider,
      Provider<HouseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new HouseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone, leaving the three injected fields null. Use get() or injectMembers
   * when those fields are needed.
   */
  public static HouseListPresenter newInstance(HouseListContract.Model model,
      HouseListContract.View rootView) {
    return new HouseListPresenter(model, rootView);
  }
}
