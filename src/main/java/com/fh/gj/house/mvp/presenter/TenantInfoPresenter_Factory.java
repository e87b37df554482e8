/*
 * Creates TenantInfoPresenter instances for a Dagger component. get builds one from a model and a
 * view through the constructor. It then sets the error handler, app manager and application
 * through the static setters of TenantInfoPresenter_MembersInjector. Every get call asks every
 * provider again, so whether presenters share those values depends on how the providers are
 * scoped.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.TenantInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TenantInfoPresenter_Factory implements Factory<TenantInfoPresenter> {
  private final Provider<TenantInfoContract.Model> modelProvider;

  private final Provider<TenantInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public TenantInfoPresenter_Factory(Provider<TenantInfoContract.Model> modelProvider,
      Provider<TenantInfoContract.View> rootViewProvider,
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
  public TenantInfoPresenter get() {
    // The object must exist before its fields can be set, so the constructor arguments are
    // resolved first.
    TenantInfoPresenter instance = new TenantInfoPresenter(modelProvider.get(), rootViewProvider.get());
    TenantInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TenantInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All three lateinit fields are set before return, so the presenter's request methods can run
    // as soon as get returns.
    TenantInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static TenantInfoPresenter_Factory create(Provider<TenantInfoContract.Model> modelProvider,
      Provider<TenantInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new TenantInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection; the lateinit fields stay unset and throw if they are read before the
   * caller injects them.
   */
  public static TenantInfoPresenter newInstance(TenantInfoContract.Model model, TenantInfoContract.View rootView) {
    return new TenantInfoPresenter(model, rootView);
  }
}
