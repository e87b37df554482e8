/*
 * Supplies CompileRoomInfoPresenter objects. Its five providers are captured once; on each get()
 * the model and view values are passed to the constructor and the error handler, app manager and
 * application values are then written through CompileRoomInfoPresenter_MembersInjector's static
 * setters. newInstance offers the constructor step on its own for callers that set the fields by
 * other means.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.CompileRoomInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompileRoomInfoPresenter_Factory implements Factory<CompileRoomInfoPresenter> {
  private final Provider<CompileRoomInfoContract.Model> modelProvider;

  private final Provider<CompileRoomInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileRoomInfoPresenter_Factory(Provider<CompileRoomInfoContract.Model> modelProvider,
      Provider<CompileRoomInfoContract.View> rootViewProvider,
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
  public CompileRoomInfoPresenter get() {
    // Construction must come before the setter calls, which write into this instance; every call
    // here reads all five providers again and uses new, so repeated get() calls yield separate
    // presenters.
    CompileRoomInfoPresenter instance = new CompileRoomInfoPresenter(modelProvider.get(), rootViewProvider.get());
    CompileRoomInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompileRoomInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompileRoomInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileRoomInfoPresenter_Factory create(Provider<CompileRoomInfoContract.Model> modelProvider,
      Provider<CompileRoomInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileRoomInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned presenter's error handler, app manager and
   * application fields are not set by this call.
   */
  public static CompileRoomInfoPresenter newInstance(CompileRoomInfoContract.Model model, CompileRoomInfoContract.View rootView) {
    return new CompileRoomInfoPresenter(model, rootView);
  }
}
