/*
 * Builds IntelligentDevicePresenter for Dagger. get() constructs it from the model and view
 * providers through newInstance, then sets its error handler, application and app manager through
 * the members injector's static setters. This factory fixes the order: construct first, inject
 * fields second.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.IntelligentDeviceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IntelligentDevicePresenter_Factory implements Factory<IntelligentDevicePresenter> {
  private final Provider<IntelligentDeviceContract.Model> modelProvider;

  private final Provider<IntelligentDeviceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public IntelligentDevicePresenter_Factory(
          Provider<IntelligentDeviceContract.Model> modelProvider,
          Provider<IntelligentDeviceContract.View> rootViewProvider,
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
   * Each call makes a new presenter and takes one value from every provider; nothing is cached
   * here.
   */
  @Override
  public IntelligentDevicePresenter get() {
    IntelligentDevicePresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    IntelligentDevicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    IntelligentDevicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    IntelligentDevicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static way to build the factory from the same five providers the constructor takes.
   */
  public static IntelligentDevicePresenter_Factory create(
      Provider<IntelligentDeviceContract.Model> modelProvider,
      Provider<IntelligentDeviceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new IntelligentDevicePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only; the three injected fields stay unset until
   * get() fills them.
   */
  public static IntelligentDevicePresenter newInstance(
          IntelligentDeviceContract.Model model, IntelligentDeviceContract.View rootView) {
    return new IntelligentDevicePresenter(model, rootView);
  }
}
