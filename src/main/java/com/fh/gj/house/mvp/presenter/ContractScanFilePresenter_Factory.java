/*
 * Supplies ContractScanFilePresenter to Dagger. get() constructs the presenter from the model and
 * view providers, then sets its error handler, application and app manager, in that order, through
 * ContractScanFilePresenter_MembersInjector. create wraps the five providers; newInstance runs
 * only the constructor and leaves those three fields for the caller to set.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.ContractScanFileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractScanFilePresenter_Factory implements Factory<ContractScanFilePresenter> {
  private final Provider<ContractScanFileContract.Model> modelProvider;

  private final Provider<ContractScanFileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Here the application provider comes before the app manager provider, the reverse of
   * ContractHistoryPresenter_Factory; the two types differ, so a swapped call fails to compile.
   */
  public ContractScanFilePresenter_Factory(Provider<ContractScanFileContract.Model> modelProvider,
      Provider<ContractScanFileContract.View> rootViewProvider,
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
  public ContractScanFilePresenter get() {
    // Model and view exist before any field is set, so code in the constructor sees the injected
    // fields as null.
    ContractScanFilePresenter instance = new ContractScanFilePresenter(modelProvider.get(), rootViewProvider.get());
    ContractScanFilePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractScanFilePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ContractScanFilePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ContractScanFilePresenter_Factory create(Provider<ContractScanFileContract.Model> modelProvider,
      Provider<ContractScanFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ContractScanFilePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, unlike get().
   */
  public static ContractScanFilePresenter newInstance(ContractScanFileContract.Model model, ContractScanFileContract.View rootView) {
    return new ContractScanFilePresenter(model, rootView);
  }
}
