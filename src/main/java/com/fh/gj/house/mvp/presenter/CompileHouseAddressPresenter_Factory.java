/*
 * Builds CompileHouseAddressPresenter objects. get() takes a model and a view from their providers
 * and constructs the presenter, then sets its error handler, Application and AppManager through
 * the static setters of CompileHouseAddressPresenter_MembersInjector. No presenter is held by the
 * factory, so every get() call returns a new object. The other factories in this package use the
 * same sequence.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.CompileHouseAddressContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompileHouseAddressPresenter_Factory implements Factory<CompileHouseAddressPresenter> {
  private final Provider<CompileHouseAddressContract.Model> modelProvider;

  private final Provider<CompileHouseAddressContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CompileHouseAddressPresenter_Factory(
      Provider<CompileHouseAddressContract.Model> modelProvider,
      Provider<CompileHouseAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public CompileHouseAddressPresenter get() {
    // The constructor sees only the model and the view. The three injected fields are assigned
    // after it returns, so they are unset during construction.
    CompileHouseAddressPresenter instance = new CompileHouseAddressPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get() call. Each setter assigns a single field without
    // reading the others, and all three are done before the return.
    CompileHouseAddressPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompileHouseAddressPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    CompileHouseAddressPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static wrapper over the constructor that stores the five providers without asking any of
   * them for a value.
   */
  public static CompileHouseAddressPresenter_Factory create(
      Provider<CompileHouseAddressContract.Model> modelProvider,
      Provider<CompileHouseAddressContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new CompileHouseAddressPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Creates a presenter with no field injection. Its error handler, Application and AppManager
   * remain unset until the caller assigns them.
   */
  public static CompileHouseAddressPresenter newInstance(CompileHouseAddressContract.Model model,
      CompileHouseAddressContract.View rootView) {
    return new CompileHouseAddressPresenter(model, rootView);
  }
}
