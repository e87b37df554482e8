/*
 * Builds EmptyHouseListPresenter objects for Dagger. get() takes the model and view from their
 * providers for the constructor. It then writes an error handler, the Application and the
 * AppManager into the new presenter through EmptyHouseListPresenter_MembersInjector's static
 * setters. mErrorHandler is the handler emptyHouseList gives its subscriber, and onDestroy sets
 * all three fields back to null. Each get() reads all five providers again and returns a new
 * presenter; newInstance skips the three field writes.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.EmptyHouseListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmptyHouseListPresenter_Factory implements Factory<EmptyHouseListPresenter> {
  private final Provider<EmptyHouseListContract.Model> modelProvider;

  private final Provider<EmptyHouseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public EmptyHouseListPresenter_Factory(Provider<EmptyHouseListContract.Model> modelProvider,
      Provider<EmptyHouseListContract.View> rootViewProvider,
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
  public EmptyHouseListPresenter get() {
    // Construction comes first because the setters need an existing object, so the fields are
    // unset inside the constructor.
    EmptyHouseListPresenter instance = new EmptyHouseListPresenter(modelProvider.get(), rootViewProvider.get());
    EmptyHouseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    EmptyHouseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    EmptyHouseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static EmptyHouseListPresenter_Factory create(Provider<EmptyHouseListContract.Model> modelProvider,
      Provider<EmptyHouseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Stores the providers only; nothing is requested from them until get().
    return new EmptyHouseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  public static EmptyHouseListPresenter newInstance(EmptyHouseListContract.Model model, EmptyHouseListContract.View rootView) {
    return new EmptyHouseListPresenter(model, rootView);
  }
}
