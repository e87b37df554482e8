/*
 * Builds AssetCheckPresenter instances. It stores one Provider per dependency, and get()
 * constructs the presenter from the Model and View providers and then sets the error handler,
 * Application and AppManager fields through AssetCheckPresenter_MembersInjector's static setters.
 * create bundles providers into a factory, and newInstance runs only the constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetCheckPresenter_Factory implements Factory<AssetCheckPresenter> {
  private final Provider<AssetCheckContract.Model> modelProvider;

  private final Provider<AssetCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssetCheckPresenter_Factory(Provider<AssetCheckContract.Model> modelProvider,
      Provider<AssetCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AssetCheckPresenter get() {
    // A new presenter is built on each call; the constructor arguments come first so the base
    // presenter has its Model and View before fields are filled.
    AssetCheckPresenter instance = new AssetCheckPresenter(modelProvider.get(), rootViewProvider.get());
    // Each dependency provider is queried once per get(), in the order error handler, Application,
    // AppManager.
    AssetCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssetCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AssetCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AssetCheckPresenter_Factory create(Provider<AssetCheckContract.Model> modelProvider,
      Provider<AssetCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssetCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Performs no field injection, so the three injected fields remain null on the returned
  // presenter.
  public static AssetCheckPresenter newInstance(AssetCheckContract.Model model,
      AssetCheckContract.View rootView) {
    return new AssetCheckPresenter(model, rootView);
  }
}
