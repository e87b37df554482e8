/*
 * Supplies CouponPresenter to Dagger. get() constructs it from a model and a view, then sets its
 * error handler, application and app manager through CouponPresenter_MembersInjector. create keeps
 * the five providers in a factory, and newInstance calls the constructor alone without setting
 * those fields.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.CouponContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings across the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  // Each provider is asked once per get(), so scoping decides whether two presenters share a model
  // or a view.
  private final Provider<CouponContract.Model> modelProvider;

  private final Provider<CouponContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Argument order is model, view, error handler, application, app manager; create forwards them
  // unchanged.
  public CouponPresenter_Factory(Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CouponPresenter get() {
    // Constructor first, then the three field setters, so the fields are null while the
    // constructor runs.
    CouponPresenter instance = new CouponPresenter(modelProvider.get(), rootViewProvider.get());
    CouponPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CouponPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CouponPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CouponPresenter_Factory create(Provider<CouponContract.Model> modelProvider, Provider<CouponContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new CouponPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Leaves mErrorHandler, mApplication and mAppManager unset.
  public static CouponPresenter newInstance(CouponContract.Model model, CouponContract.View rootView) {
    return new CouponPresenter(model, rootView);
  }
}
