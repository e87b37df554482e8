/*
 * Produces MapAddHousePresenter instances. Each get() builds the presenter from the model and view
 * providers and then sets its error handler, Application and AppManager through
 * MapAddHousePresenter_MembersInjector's static setters. The five providers are fixed at
 * construction, and none is invoked until get() runs. newInstance offers a constructor-only path
 * with values the caller already holds.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.MapAddHouseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapAddHousePresenter_Factory implements Factory<MapAddHousePresenter> {
  /**
   * The first of two providers whose results feed the constructor; the other three serve field
   * setting after construction.
   */
  private final Provider<MapAddHouseContract.Model> modelProvider;

  private final Provider<MapAddHouseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapAddHousePresenter_Factory(Provider<MapAddHouseContract.Model> modelProvider,
      Provider<MapAddHouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Field setting has to follow construction because the setters need an existing instance. As a
   * result, the presenter's constructor sees its three injected fields still unset. Provider
   * results are stored without any null check.
   */
  @Override
  public MapAddHousePresenter get() {
    MapAddHousePresenter instance = new MapAddHousePresenter(modelProvider.get(), rootViewProvider.get());
    MapAddHousePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapAddHousePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapAddHousePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Builds the factory around the given providers without calling them, so a provider that fails
   * only fails later, inside get().
   */
  public static MapAddHousePresenter_Factory create(Provider<MapAddHouseContract.Model> modelProvider,
      Provider<MapAddHouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapAddHousePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor with the supplied values. No provider is involved and the error
   * handler, Application and AppManager fields are not assigned here.
   */
  public static MapAddHousePresenter newInstance(MapAddHouseContract.Model model,
      MapAddHouseContract.View rootView) {
    return new MapAddHousePresenter(model, rootView);
  }
}
