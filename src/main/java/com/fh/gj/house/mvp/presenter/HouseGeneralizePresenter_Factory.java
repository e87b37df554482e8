/*
 * Builds HouseGeneralizePresenter objects for Dagger. The factory holds five providers. Each get()
 * call constructs the presenter from the model and view providers, then fills its three field
 * dependencies through the static setters of HouseGeneralizePresenter_MembersInjector. Because the
 * fields are set on an already constructed instance, code in the presenter's constructor would
 * still see them as null.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.HouseGeneralizeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseGeneralizePresenter_Factory implements Factory<HouseGeneralizePresenter> {
  private final Provider<HouseGeneralizeContract.Model> modelProvider;

  private final Provider<HouseGeneralizeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseGeneralizePresenter_Factory(Provider<HouseGeneralizeContract.Model> modelProvider,
      Provider<HouseGeneralizeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public HouseGeneralizePresenter get() {
    // Each call pulls a value from every provider, so whether two presenters share a model or view
    // depends on how those providers are scoped, not on this factory.
    HouseGeneralizePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    HouseGeneralizePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseGeneralizePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseGeneralizePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers. It does no checking, so a null provider
   * fails only later, when get() dereferences it.
   */
  public static HouseGeneralizePresenter_Factory create(
      Provider<HouseGeneralizeContract.Model> modelProvider,
      Provider<HouseGeneralizeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new HouseGeneralizePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor call only: it skips the three field injections. A caller using it directly must
   * set mErrorHandler, mApplication and mAppManager itself, or they stay null.
   */
  public static HouseGeneralizePresenter newInstance(HouseGeneralizeContract.Model model,
      HouseGeneralizeContract.View rootView) {
    return new HouseGeneralizePresenter(model, rootView);
  }
}
