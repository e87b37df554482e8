/*
 * Builds AssetDetailPresenter objects for Dagger. It holds providers for the two constructor
 * arguments and for the three injected fields. get() first constructs the presenter and then fills
 * the fields through the static methods of AssetDetailPresenter_MembersInjector. Code that
 * receives the object from get() therefore gets it with all three fields already set.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.AssetDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AssetDetailPresenter_Factory implements Factory<AssetDetailPresenter> {
  private final Provider<AssetDetailContract.Model> modelProvider;

  private final Provider<AssetDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssetDetailPresenter_Factory(
      Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.View> rootViewProvider,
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
   * Constructs a new presenter on every call and asks each provider once, so whether model or view
   * are shared depends on their providers' scopes. Field injection must come after construction
   * because the fields only exist on a built instance.
   */
  @Override
  public AssetDetailPresenter get() {
    AssetDetailPresenter instance =
        new AssetDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AssetDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AssetDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AssetDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static AssetDetailPresenter_Factory create(
      Provider<AssetDetailContract.Model> modelProvider,
      Provider<AssetDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssetDetailPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * Runs the constructor only, so the three injected fields stay null until the caller injects
   * them itself.
   */
  public static AssetDetailPresenter newInstance(
      AssetDetailContract.Model model, AssetDetailContract.View rootView) {
    return new AssetDetailPresenter(model, rootView);
  }
}
