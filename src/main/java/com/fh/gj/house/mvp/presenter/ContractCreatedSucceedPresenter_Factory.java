/*
 * Builds ContractCreatedSucceedPresenter objects from five providers stored at construction. get()
 * gives the constructor its model and view, then sets the error handler, app manager and
 * application fields through the static setters of ContractCreatedSucceedPresenter_MembersInjector
 * before returning. create and the constructor do the same thing, and newInstance performs only
 * the constructor step.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractCreatedSucceedPresenter_Factory implements Factory<ContractCreatedSucceedPresenter> {
  private final Provider<ContractCreatedSucceedContract.Model> modelProvider;

  private final Provider<ContractCreatedSucceedContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractCreatedSucceedPresenter_Factory(Provider<ContractCreatedSucceedContract.Model> modelProvider,
      Provider<ContractCreatedSucceedContract.View> rootViewProvider,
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
  public ContractCreatedSucceedPresenter get() {
    // Construction comes before field injection because the setters need the instance; each get()
    // call reads all five providers and uses new, so every call returns a distinct presenter.
    ContractCreatedSucceedPresenter instance = new ContractCreatedSucceedPresenter(modelProvider.get(), rootViewProvider.get());
    ContractCreatedSucceedPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ContractCreatedSucceedPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ContractCreatedSucceedPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers as given without reading them; any problem with a provider shows up only
   * when get() first calls it.
   */
  public static ContractCreatedSucceedPresenter_Factory create(Provider<ContractCreatedSucceedContract.Model> modelProvider,
      Provider<ContractCreatedSucceedContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractCreatedSucceedPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * The returned presenter has none of the three injected fields set by this call.
   */
  public static ContractCreatedSucceedPresenter newInstance(ContractCreatedSucceedContract.Model model, ContractCreatedSucceedContract.View rootView) {
    return new ContractCreatedSucceedPresenter(model, rootView);
  }
}
