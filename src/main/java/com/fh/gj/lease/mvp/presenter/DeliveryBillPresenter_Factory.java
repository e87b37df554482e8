/*
 * Produces DeliveryBillPresenter instances in two steps: the constructor receives a model and a
 * view, then DeliveryBillPresenter_MembersInjector's static setters assign the error handler,
 * application and app manager. All five providers are held for the factory's lifetime and queried
 * again on each get() call, so object sharing between presenters follows the providers' scoping.
 * newInstance is the constructor-only path and leaves those three fields for the caller.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.DeliveryBillContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryBillPresenter_Factory implements Factory<DeliveryBillPresenter> {
  /**
   * The model and view providers supply constructor arguments; the other three supply fields
   * assigned afterwards.
   */
  private final Provider<DeliveryBillContract.Model> modelProvider;

  private final Provider<DeliveryBillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DeliveryBillPresenter_Factory(
      Provider<DeliveryBillContract.Model> modelProvider,
      Provider<DeliveryBillContract.View> rootViewProvider,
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
  public DeliveryBillPresenter get() {
    // The setters need an existing object, so construction must happen first; model is requested
    // before view.
    DeliveryBillPresenter instance = new DeliveryBillPresenter(modelProvider.get(), rootViewProvider.get());
    // Error handler, then application, then app manager; a throwing provider here means the
    // half-filled presenter is never returned.
    DeliveryBillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    DeliveryBillPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DeliveryBillPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No null checks on the providers, so a null one only surfaces as a NullPointerException inside
   * get().
   */
  public static DeliveryBillPresenter_Factory create(
      Provider<DeliveryBillContract.Model> modelProvider,
      Provider<DeliveryBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DeliveryBillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has none of the three injected fields assigned.
   */
  public static DeliveryBillPresenter newInstance(DeliveryBillContract.Model model, DeliveryBillContract.View rootView) {
    return new DeliveryBillPresenter(model, rootView);
  }
}
