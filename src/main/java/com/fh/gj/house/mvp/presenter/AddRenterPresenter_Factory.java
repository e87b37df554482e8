/*
 * Produces AddRenterPresenter objects. get() builds one from the model and view providers, then
 * fills its error handler, application and app manager fields through
 * AddRenterPresenter_MembersInjector's static setters, each with a value from its own provider.
 * create wraps the five providers in a factory, and newInstance runs only the constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.AddRenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddRenterPresenter_Factory implements Factory<AddRenterPresenter> {
  private final Provider<AddRenterContract.Model> modelProvider;

  private final Provider<AddRenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddRenterPresenter_Factory(Provider<AddRenterContract.Model> modelProvider,
      Provider<AddRenterContract.View> rootViewProvider,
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
  public AddRenterPresenter get() {
    // The fields are written after the constructor returns, so they are still null during the
    // constructor.
    AddRenterPresenter instance = new AddRenterPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is resolved once per get(). Two presenters share an error handler, application
    // or app manager only when the provider hands out the same object.
    AddRenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddRenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddRenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AddRenterPresenter_Factory create(Provider<AddRenterContract.Model> modelProvider,
      Provider<AddRenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddRenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields unset; a caller using it must supply them, for example
   * through AddRenterPresenter_MembersInjector.
   */
  public static AddRenterPresenter newInstance(AddRenterContract.Model model, AddRenterContract.View rootView) {
    return new AddRenterPresenter(model, rootView);
  }
}
