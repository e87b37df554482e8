/*
 * Supplies RentBeforeCheckPresenter instances to a Dagger component. create stores five providers.
 * Each get resolves the model and view for the constructor, then the error handler, app manager
 * and application for the fields, and passes the last three to the static setters of
 * RentBeforeCheckPresenter_MembersInjector. newInstance serves callers that already hold a model
 * and view and will set the fields another way.
 */
package com.fh.gj.house.mvp.presenter.check;

import android.app.Application;
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RentBeforeCheckPresenter through its constructor, then fills its field-injected members.
 */
public final class RentBeforeCheckPresenter_Factory implements Factory<RentBeforeCheckPresenter> {
  private final Provider<RentBeforeCheckContract.Model> modelProvider;

  private final Provider<RentBeforeCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Parameter order matches create and the positional call inside it; all five provider types
   * differ, so a misordered argument fails to compile.
   */
  public RentBeforeCheckPresenter_Factory(
      Provider<RentBeforeCheckContract.Model> modelProvider,
      Provider<RentBeforeCheckContract.View> rootViewProvider,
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
  public RentBeforeCheckPresenter get() {
    // The constructor runs first because the injected fields can only be written once the object
    // exists.
    RentBeforeCheckPresenter instance = new RentBeforeCheckPresenter(modelProvider.get(), rootViewProvider.get());
    RentBeforeCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RentBeforeCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All three fields are set before the instance leaves get.
    RentBeforeCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RentBeforeCheckPresenter_Factory create(
      Provider<RentBeforeCheckContract.Model> modelProvider,
      Provider<RentBeforeCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RentBeforeCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the three injected fields stay unset until the caller
   * fills them.
   */
  public static RentBeforeCheckPresenter newInstance(RentBeforeCheckContract.Model model, RentBeforeCheckContract.View rootView) {
    return new RentBeforeCheckPresenter(model, rootView);
  }
}
