/*
 * Creates AssetPresenter objects for Dagger by combining constructor injection and field
 * injection. Five providers are kept: two feed the constructor and three feed the error handler,
 * Application and AppManager fields. Those fields are set through the static methods of
 * AssetPresenter_MembersInjector right after construction and before the object is returned.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AssetContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssetPresenter_Factory implements Factory<AssetPresenter> {
  private final Provider<AssetContract.Model> modelProvider;

  private final Provider<AssetContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssetPresenter_Factory(
      Provider<AssetContract.Model> modelProvider,
      Provider<AssetContract.View> rootViewProvider,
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
   * Each call builds a fresh presenter and calls get() once on all five providers, model first and
   * AppManager last.
   */
  @Override
  public AssetPresenter get() {
    AssetPresenter instance = new AssetPresenter(modelProvider.get(), rootViewProvider.get());
    AssetPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssetPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AssetPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AssetPresenter_Factory create(
      Provider<AssetContract.Model> modelProvider,
      Provider<AssetContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssetPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Constructor only, so the caller receives a presenter whose three injected fields are still
   * null.
   */
  public static AssetPresenter newInstance(
      AssetContract.Model model, AssetContract.View rootView) {
    return new AssetPresenter(model, rootView);
  }
}
