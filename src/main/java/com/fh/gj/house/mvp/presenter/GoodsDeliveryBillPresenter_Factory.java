/*
 * Produces GoodsDeliveryBillPresenter objects in two stages per get() call. First the constructor
 * runs with the model and root view from their providers. Then the error handler, Application and
 * AppManager fields are set through the static setters of
 * GoodsDeliveryBillPresenter_MembersInjector. The five providers are fixed at construction and
 * read afresh on each get(), and newInstance offers the constructor stage without the field stage.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GoodsDeliveryBillPresenter through its constructor, then fills its field-injected members.
 */
public final class GoodsDeliveryBillPresenter_Factory implements Factory<GoodsDeliveryBillPresenter> {
  private final Provider<GoodsDeliveryBillContract.Model> modelProvider;

  private final Provider<GoodsDeliveryBillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * The parameter order here is model, view, error handler, Application, AppManager, and create
   * takes the same order.
   */
  public GoodsDeliveryBillPresenter_Factory(
      Provider<GoodsDeliveryBillContract.Model> modelProvider,
      Provider<GoodsDeliveryBillContract.View> rootViewProvider,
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
  public GoodsDeliveryBillPresenter get() {
    // Until the three setters below run, the new presenter's injected fields are unset, so nothing
    // in its constructor may read them.
    GoodsDeliveryBillPresenter instance = new GoodsDeliveryBillPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns only one field, so the error handler, Application, AppManager order
    // could be changed without effect.
    GoodsDeliveryBillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GoodsDeliveryBillPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GoodsDeliveryBillPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GoodsDeliveryBillPresenter_Factory create(
      Provider<GoodsDeliveryBillContract.Model> modelProvider,
      Provider<GoodsDeliveryBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new GoodsDeliveryBillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result has no injected fields, so pair it with the injector's setters before use.
   */
  public static GoodsDeliveryBillPresenter newInstance(GoodsDeliveryBillContract.Model model, GoodsDeliveryBillContract.View rootView) {
    return new GoodsDeliveryBillPresenter(model, rootView);
  }
}
