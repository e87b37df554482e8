/*
 * Performs field injection for AssetCheckDetailPresenter. It keeps providers for the error
 * handler, Application and AppManager, and injectMembers pulls one value from each and writes it
 * into the presenter's fields through the static inject methods. The presenter factory calls those
 * same static methods after construction, so both paths set the fields the same way.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AssetCheckDetailPresenter_MembersInjector implements MembersInjector<AssetCheckDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AssetCheckDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AssetCheckDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AssetCheckDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AssetCheckDetailPresenter instance) {
    // Each call asks every provider again; whether the same instance comes back depends on how
    // that provider is bound.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(AssetCheckDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // A direct write works because the field has package access and this class is in the same
    // package.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AssetCheckDetailPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AssetCheckDetailPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
