/*
 * Builds HouseResourceDetailPresenter for Dagger. get() passes the model and view to the
 * constructor through newInstance, then fills the three @Inject fields through the members
 * injector's static setters before returning the presenter. All five dependencies arrive as
 * Providers, and create offers the same construction as a static entry point.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseResourceDetailPresenter_Factory implements Factory<HouseResourceDetailPresenter> {
  private final Provider<HouseResourceDetailContract.Model> modelProvider;

  private final Provider<HouseResourceDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseResourceDetailPresenter_Factory(
          Provider<HouseResourceDetailContract.Model> modelProvider,
          Provider<HouseResourceDetailContract.View> rootViewProvider,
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
   * Each call builds a new presenter and takes one value from every provider; field injection
   * happens after construction, so the constructor cannot use mErrorHandler, mApplication or
   * mAppManager.
   */
  @Override
  public HouseResourceDetailPresenter get() {
    HouseResourceDetailPresenter instance =
        newInstance(modelProvider.get(), rootViewProvider.get());
    HouseResourceDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HouseResourceDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HouseResourceDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static HouseResourceDetailPresenter_Factory create(
      Provider<HouseResourceDetailContract.Model> modelProvider,
      Provider<HouseResourceDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new HouseResourceDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter from the model and view only, leaving the injected fields null until
   * the injector methods set them.
   */
  public static HouseResourceDetailPresenter newInstance(
          HouseResourceDetailContract.Model model, HouseResourceDetailContract.View rootView) {
    return new HouseResourceDetailPresenter(model, rootView);
  }
}
