/*
 * Supplies AddCustomerPresenter objects from five stored providers. Two feed the constructor, and
 * three feed the error handler, application and app manager fields through
 * AddCustomerPresenter_MembersInjector's static setters. create is the static entry that wraps the
 * providers, and newInstance gives a presenter built with only its constructor arguments.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.fh.gj.house.mvp.contract.AddCustomerContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a AddCustomerPresenter through its constructor, then fills its field-injected members.
 */
public final class AddCustomerPresenter_Factory implements Factory<AddCustomerPresenter> {
  private final Provider<AddCustomerContract.Model> modelProvider;

  private final Provider<AddCustomerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddCustomerPresenter_Factory(
      Provider<AddCustomerContract.Model> modelProvider,
      Provider<AddCustomerContract.View> rootViewProvider,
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
  public AddCustomerPresenter get() {
    // Model and view are resolved before any field provider, so a failure in those providers stops
    // the build before the others are asked.
    AddCustomerPresenter instance = new AddCustomerPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field, so the setter order only decides which provider is resolved
    // first.
    AddCustomerPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddCustomerPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddCustomerPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddCustomerPresenter_Factory create(
      Provider<AddCustomerContract.Model> modelProvider,
      Provider<AddCustomerContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddCustomerPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The three injected fields stay null here, and AddCustomerPresenter's request methods pass
   * mErrorHandler to their subscribers. A caller must therefore inject them before using the
   * presenter.
   */
  public static AddCustomerPresenter newInstance(AddCustomerContract.Model model, AddCustomerContract.View rootView) {
    return new AddCustomerPresenter(model, rootView);
  }
}
