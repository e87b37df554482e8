/*
 * Gives Dagger a way to build CustomerResourcePresenter. get() asks the model and view providers
 * for the two constructor arguments. It then asks the error-handler, Application and AppManager
 * providers for values and writes them into the new object through the static setters of
 * CustomerResourcePresenter_MembersInjector. The five providers are stored once and queried afresh
 * on every get(), so whether two presenters share a model or view rests on how those providers are
 * scoped. newInstance runs the constructor alone and sets none of the three fields.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CustomerResourcePresenter through its constructor, then fills its field-injected members.
 */
public final class CustomerResourcePresenter_Factory implements Factory<CustomerResourcePresenter> {
  private final Provider<CustomerResourceContract.Model> modelProvider;

  private final Provider<CustomerResourceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CustomerResourcePresenter_Factory(
      Provider<CustomerResourceContract.Model> modelProvider,
      Provider<CustomerResourceContract.View> rootViewProvider,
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
  public CustomerResourcePresenter get() {
    // The object must exist before its fields can be set, so the injected fields are still unset
    // while the constructor runs and cannot be used there.
    CustomerResourcePresenter instance = new CustomerResourcePresenter(modelProvider.get(), rootViewProvider.get());
    CustomerResourcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CustomerResourcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CustomerResourcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static CustomerResourcePresenter_Factory create(
      Provider<CustomerResourceContract.Model> modelProvider,
      Provider<CustomerResourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Only stores the providers; none is queried until get() is called.
    return new CustomerResourcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static CustomerResourcePresenter newInstance(CustomerResourceContract.Model model, CustomerResourceContract.View rootView) {
    return new CustomerResourcePresenter(model, rootView);
  }
}
