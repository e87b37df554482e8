/*
 * Creates BillCheckRecordPresenter instances: get() builds one from the model and view providers,
 * then fills its error handler, application and app manager fields through
 * BillCheckRecordPresenter_MembersInjector's static setters. Each get() call queries all five
 * providers anew, so sharing of objects across presenters is decided by the providers' scoping,
 * not here. create wraps the providers in a new factory, and newInstance offers a constructor-only
 * path that leaves field assignment to the caller.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.BillCheckRecordContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillCheckRecordPresenter_Factory implements Factory<BillCheckRecordPresenter> {
  /**
   * Used only for the constructor argument, unlike the three field providers below.
   */
  private final Provider<BillCheckRecordContract.Model> modelProvider;

  private final Provider<BillCheckRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BillCheckRecordPresenter_Factory(
      Provider<BillCheckRecordContract.Model> modelProvider,
      Provider<BillCheckRecordContract.View> rootViewProvider,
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
  public BillCheckRecordPresenter get() {
    // The object has to exist before its fields can be set, which is why construction precedes the
    // three setter calls.
    BillCheckRecordPresenter instance = new BillCheckRecordPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, app manager; an exception from any provider here
    // means no presenter is returned.
    BillCheckRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BillCheckRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BillCheckRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The providers are stored unchecked, so a null provider only fails when get() first
   * dereferences it.
   */
  public static BillCheckRecordPresenter_Factory create(
      Provider<BillCheckRecordContract.Model> modelProvider,
      Provider<BillCheckRecordContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BillCheckRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor directly with concrete values; none of the three injected fields are set
   * on the result.
   */
  public static BillCheckRecordPresenter newInstance(BillCheckRecordContract.Model model, BillCheckRecordContract.View rootView) {
    return new BillCheckRecordPresenter(model, rootView);
  }
}
