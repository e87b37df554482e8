/*
 * Pairs with ServiceOrderPresenter_MembersInjector. This factory calls the constructor and then
 * uses that class's static setters for the field step, so both entry points assign the same three
 * fields. create() only wraps the five providers, and none is read until get() runs. Each get()
 * reads all of them again and returns a new presenter. newInstance() stops after the constructor
 * for callers that will fill the fields themselves.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.ServiceOrderContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ServiceOrderPresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class ServiceOrderPresenter_Factory implements Factory<ServiceOrderPresenter> {
  private final Provider<ServiceOrderContract.Model> modelProvider;

  private final Provider<ServiceOrderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServiceOrderPresenter_Factory(Provider<ServiceOrderContract.Model> modelProvider,
      Provider<ServiceOrderContract.View> rootViewProvider,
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
  public ServiceOrderPresenter get() {
    // The model is resolved before the view, and both before any field provider. The error
    // handler, application and app manager are unset while the constructor runs, so constructor
    // code cannot use them.
    ServiceOrderPresenter instance = new ServiceOrderPresenter(modelProvider.get(), rootViewProvider.get());
    ServiceOrderPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServiceOrderPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServiceOrderPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading any of them. A binding that cannot be resolved fails only
   * when get() runs.
   */
  public static ServiceOrderPresenter_Factory create(Provider<ServiceOrderContract.Model> modelProvider,
      Provider<ServiceOrderContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServiceOrderPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter with no error handler, application or app manager assigned. Those fields
   * must be injected before anything reads them.
   */
  public static ServiceOrderPresenter newInstance(ServiceOrderContract.Model model, ServiceOrderContract.View rootView) {
    return new ServiceOrderPresenter(model, rootView);
  }
}
