/*
 * Writes three framework dependencies into an existing GoodsDeliveryBillDetailPresenter.
 * injectMembers takes one value per provider and passes it to the matching static setter, in the
 * order AppManager, Application, error handler. GoodsDeliveryBillDetailPresenter_Factory calls the
 * same setters right after it runs the constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of GoodsDeliveryBillDetailPresenter.
 */
public final class GoodsDeliveryBillDetailPresenter_MembersInjector implements MembersInjector<GoodsDeliveryBillDetailPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GoodsDeliveryBillDetailPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * Wraps the providers without reading them, so nothing is fetched until injectMembers runs.
   */
  public static MembersInjector<GoodsDeliveryBillDetailPresenter> create(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GoodsDeliveryBillDetailPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GoodsDeliveryBillDetailPresenter instance) {
    // Each call asks the providers again, so repeated injection replaces the fields with the
    // current values instead of keeping the first ones.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMAppManager(GoodsDeliveryBillDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(GoodsDeliveryBillDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(GoodsDeliveryBillDetailPresenter instance, RxErrorHandler mErrorHandler) {
    // Direct assignment with no null check, which requires mErrorHandler to be visible from this
    // package.
    instance.mErrorHandler = mErrorHandler;
  }
}
