/*
 * Creates ResetPwdPresenter objects by calling the constructor and then writing the three
 * framework fields through the static setters of ResetPwdPresenter_MembersInjector, so this
 * factory and that injector assign fields identically. create() and the constructor only store the
 * providers. Each get() reads all five again and returns a separate presenter. newInstance() stops
 * after the constructor and leaves the field step to the caller.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.ResetPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new ResetPwdPresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final Provider<ResetPwdContract.Model> modelProvider;

  private final Provider<ResetPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ResetPwdPresenter_Factory(Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> rootViewProvider,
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
  public ResetPwdPresenter get() {
    // The constructor runs with the model and view resolved in that order, while the error
    // handler, application and app manager are still unset, so it cannot use them.
    ResetPwdPresenter instance = new ResetPwdPresenter(modelProvider.get(), rootViewProvider.get());
    ResetPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ResetPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ResetPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without reading any of them. A binding that cannot be resolved fails only
   * when get() runs.
   */
  public static ResetPwdPresenter_Factory create(Provider<ResetPwdContract.Model> modelProvider,
      Provider<ResetPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ResetPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here. The returned presenter's error handler, application and app
   * manager stay unset until something injects them.
   */
  public static ResetPwdPresenter newInstance(ResetPwdContract.Model model, ResetPwdContract.View rootView) {
    return new ResetPwdPresenter(model, rootView);
  }
}
