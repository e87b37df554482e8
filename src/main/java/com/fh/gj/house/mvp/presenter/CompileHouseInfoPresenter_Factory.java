/*
 * Produces CompileHouseInfoPresenter objects from five stored providers. The model and view
 * provider values become constructor arguments; the error handler, application and app manager
 * values are written into the presenter's fields through
 * CompileHouseInfoPresenter_MembersInjector's static setters. Those three fields are what
 * updateHouseInfo and onDestroy work with, so a presenter obtained from get() has them in place,
 * while one from newInstance does not.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.CompileHouseInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompileHouseInfoPresenter_Factory implements Factory<CompileHouseInfoPresenter> {
  private final Provider<CompileHouseInfoContract.Model> modelProvider;

  private final Provider<CompileHouseInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompileHouseInfoPresenter_Factory(Provider<CompileHouseInfoContract.Model> modelProvider,
      Provider<CompileHouseInfoContract.View> rootViewProvider,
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
  public CompileHouseInfoPresenter get() {
    // The presenter must exist before its fields can be written, hence construction first; each
    // provider is read once per get(), so two calls yield two presenters that share a dependency
    // only if its provider returns the same object.
    CompileHouseInfoPresenter instance = new CompileHouseInfoPresenter(modelProvider.get(), rootViewProvider.get());
    CompileHouseInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompileHouseInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompileHouseInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CompileHouseInfoPresenter_Factory create(Provider<CompileHouseInfoContract.Model> modelProvider,
      Provider<CompileHouseInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompileHouseInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves mErrorHandler, mApplication and mAppManager for the caller to set.
   */
  public static CompileHouseInfoPresenter newInstance(CompileHouseInfoContract.Model model, CompileHouseInfoContract.View rootView) {
    return new CompileHouseInfoPresenter(model, rootView);
  }
}
