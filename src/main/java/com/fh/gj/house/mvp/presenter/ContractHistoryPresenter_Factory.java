/*
 * Supplies ContractHistoryPresenter to Dagger. get() asks the model and view providers for the
 * constructor arguments, then fills the error handler, app manager and application fields through
 * the static setters of ContractHistoryPresenter_MembersInjector, so each get() returns a fully
 * populated instance. create bundles the five providers into a factory; newInstance only calls the
 * constructor and leaves the three fields null.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.ContractHistoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractHistoryPresenter_Factory implements Factory<ContractHistoryPresenter> {
  /**
   * Providers are kept, not values; get() calls every one of them on each invocation.
   */
  private final Provider<ContractHistoryContract.Model> modelProvider;

  private final Provider<ContractHistoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Parameter order is model, view, error handler, app manager, application, and create passes
   * them through in that same order.
   */
  public ContractHistoryPresenter_Factory(Provider<ContractHistoryContract.Model> modelProvider,
      Provider<ContractHistoryContract.View> rootViewProvider,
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
  public ContractHistoryPresenter get() {
    // Fields are assigned only after the constructor returns, so the constructor can't rely on
    // them.
    ContractHistoryPresenter instance = new ContractHistoryPresenter(modelProvider.get(), rootViewProvider.get());
    ContractHistoryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractHistoryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ContractHistoryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractHistoryPresenter_Factory create(Provider<ContractHistoryContract.Model> modelProvider,
      Provider<ContractHistoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractHistoryPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this skips field injection entirely.
   */
  public static ContractHistoryPresenter newInstance(ContractHistoryContract.Model model, ContractHistoryContract.View rootView) {
    return new ContractHistoryPresenter(model, rootView);
  }
}
