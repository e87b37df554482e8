/*
 * Builds AssetCheckDetailPresenter instances for the dependency graph. It holds one Provider per
 * dependency, and get() first constructs the presenter from the Model and View providers, then
 * fills its three injected fields through the static setters of
 * AssetCheckDetailPresenter_MembersInjector. create wraps a set of providers into a factory, while
 * newInstance only runs the constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AssetCheckDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetCheckDetailPresenter_Factory implements Factory<AssetCheckDetailPresenter> {
  private final Provider<AssetCheckDetailContract.Model> modelProvider;

  private final Provider<AssetCheckDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssetCheckDetailPresenter_Factory(
      Provider<AssetCheckDetailContract.Model> modelProvider,
      Provider<AssetCheckDetailContract.View> rootViewProvider,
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
  public AssetCheckDetailPresenter get() {
    // Each call builds a new presenter. The constructor runs first so BasePresenter holds its
    // Model and View before any field is set.
    AssetCheckDetailPresenter instance = new AssetCheckDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are filled in the order error handler, Application, AppManager, with each provider
    // queried once per get().
    AssetCheckDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssetCheckDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AssetCheckDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AssetCheckDetailPresenter_Factory create(
      Provider<AssetCheckDetailContract.Model> modelProvider,
      Provider<AssetCheckDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssetCheckDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Skips field injection, so mErrorHandler, mApplication and mAppManager stay null unless they
  // are injected separately.
  public static AssetCheckDetailPresenter newInstance(AssetCheckDetailContract.Model model,
      AssetCheckDetailContract.View rootView) {
    return new AssetCheckDetailPresenter(model, rootView);
  }
}
