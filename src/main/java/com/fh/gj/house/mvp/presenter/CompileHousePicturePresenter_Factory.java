/*
 * Turns five stored providers into CompileHousePicturePresenter objects. get() passes the model
 * and view values to the constructor and then sets the error handler, app manager and application
 * fields via CompileHousePicturePresenter_MembersInjector's static setters; newInstance does the
 * construction step alone. The providers are read on each get(), so sharing across presenters
 * follows the providers' own scoping.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.CompileHousePictureContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompileHousePicturePresenter_Factory implements Factory<CompileHousePicturePresenter> {
  private final Provider<CompileHousePictureContract.Model> modelProvider;

  private final Provider<CompileHousePictureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileHousePicturePresenter_Factory(Provider<CompileHousePictureContract.Model> modelProvider,
      Provider<CompileHousePictureContract.View> rootViewProvider,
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
  public CompileHousePicturePresenter get() {
    // Construction precedes the setters because they write into the new instance; dropping any
    // setter call here would leave that field unset on every presenter this factory hands out.
    CompileHousePicturePresenter instance = new CompileHousePicturePresenter(modelProvider.get(), rootViewProvider.get());
    CompileHousePicturePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompileHousePicturePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompileHousePicturePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to the constructor; it adds no checks, so a null provider only fails
   * later when get() calls it.
   */
  public static CompileHousePicturePresenter_Factory create(Provider<CompileHousePictureContract.Model> modelProvider,
      Provider<CompileHousePictureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileHousePicturePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  public static CompileHousePicturePresenter newInstance(CompileHousePictureContract.Model model, CompileHousePictureContract.View rootView) {
    return new CompileHousePicturePresenter(model, rootView);
  }
}
