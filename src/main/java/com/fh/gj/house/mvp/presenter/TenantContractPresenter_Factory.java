/*
 * Builds TenantContractPresenter objects: each get() calls the Kotlin constructor with the model
 * and root view, then sets the error handler, app manager and application through
 * TenantContractPresenter_MembersInjector. These are the presenter's lateinit properties, so a
 * presenter can run its requests only after get() has finished the three setter calls.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.TenantContractContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantContractPresenter_Factory implements Factory<TenantContractPresenter> {
  private final Provider<TenantContractContract.Model> modelProvider;

  private final Provider<TenantContractContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Takes the app manager before the application, and create() keeps that order; the two have
   * different types, so swapping them would not compile.
   */
  public TenantContractPresenter_Factory(Provider<TenantContractContract.Model> modelProvider,
      Provider<TenantContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public TenantContractPresenter get() {
    // Builds a new presenter on each call; between this line and the setters its lateinit fields
    // are still unset.
    TenantContractPresenter instance = new TenantContractPresenter(modelProvider.get(), rootViewProvider.get());
    TenantContractPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TenantContractPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    TenantContractPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TenantContractPresenter_Factory create(Provider<TenantContractContract.Model> modelProvider,
      Provider<TenantContractContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TenantContractPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Returns a presenter with no lateinit field set, so any of its request methods throws if called
   * before mErrorHandler is injected.
   */
  public static TenantContractPresenter newInstance(TenantContractContract.Model model, TenantContractContract.View rootView) {
    return new TenantContractPresenter(model, rootView);
  }
}
