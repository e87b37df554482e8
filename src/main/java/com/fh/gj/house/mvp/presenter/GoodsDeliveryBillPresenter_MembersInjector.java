/*
 * Fills mErrorHandler, mApplication and mAppManager on a GoodsDeliveryBillPresenter after
 * construction. The injector instance keeps three providers and resolves each one every time
 * injectMembers runs. The static setters do the actual field writes and are shared with
 * GoodsDeliveryBillPresenter_Factory, which calls them directly instead of going through an
 * injector instance.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of GoodsDeliveryBillPresenter.
 */
public final class GoodsDeliveryBillPresenter_MembersInjector implements MembersInjector<GoodsDeliveryBillPresenter> {
  /**
   * Held as a provider, so the handler is looked up on each injection, not once per injector.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GoodsDeliveryBillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<GoodsDeliveryBillPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new GoodsDeliveryBillPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GoodsDeliveryBillPresenter instance) {
    // Uses the same error handler, Application, AppManager order as the factory's get(), and each
    // write is independent of the others.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(GoodsDeliveryBillPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GoodsDeliveryBillPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(GoodsDeliveryBillPresenter instance, AppManager mAppManager) {
    // Overwrites any earlier value and stores null as passed.
    instance.mAppManager = mAppManager;
  }
}
