/*
 * Pairs the presenter's constructor with GoodsDeliveryBillDetailPresenter_MembersInjector. get()
 * first builds the presenter from a model and a root view taken from their providers, and only
 * then sets the AppManager, Application and error handler fields. Each of the five providers is
 * read once per get() call, so one factory can build many presenters, each through its own
 * constructor call. newInstance covers only the constructor half.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillDetailContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GoodsDeliveryBillDetailPresenter through its constructor, then fills its field-injected members.
 */
public final class GoodsDeliveryBillDetailPresenter_Factory implements Factory<GoodsDeliveryBillDetailPresenter> {
  private final Provider<GoodsDeliveryBillDetailContract.Model> modelProvider;

  private final Provider<GoodsDeliveryBillDetailContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Providers are kept rather than their values, so nothing is resolved until get() runs.
   */
  public GoodsDeliveryBillDetailPresenter_Factory(
      Provider<GoodsDeliveryBillDetailContract.Model> modelProvider,
      Provider<GoodsDeliveryBillDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public GoodsDeliveryBillDetailPresenter get() {
    // The three fields are still unset while this constructor runs, so code inside the presenter's
    // constructor cannot use them.
    GoodsDeliveryBillDetailPresenter instance = new GoodsDeliveryBillDetailPresenter(modelProvider.get(), rootViewProvider.get());
    GoodsDeliveryBillDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GoodsDeliveryBillDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsDeliveryBillDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor, taking the model, view, AppManager, Application and error
   * handler providers in the same order.
   */
  public static GoodsDeliveryBillDetailPresenter_Factory create(
      Provider<GoodsDeliveryBillDetailContract.Model> modelProvider,
      Provider<GoodsDeliveryBillDetailContract.View> rootViewProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GoodsDeliveryBillDetailPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  /**
   * Leaves mAppManager, mApplication and mErrorHandler unset. Call the injector's setters
   * afterwards if the presenter needs them.
   */
  public static GoodsDeliveryBillDetailPresenter newInstance(GoodsDeliveryBillDetailContract.Model model, GoodsDeliveryBillDetailContract.View rootView) {
    return new GoodsDeliveryBillDetailPresenter(model, rootView);
  }
}
