/*
 * Supplies MapImportHousePresenter instances. get() builds the presenter from the model and view
 * providers, then sets its error handler, Application and AppManager through
 * MapImportHousePresenter_MembersInjector's static setters. Construction always comes before field
 * setting. The providers are kept for the factory's life and invoked on each get(), which returns
 * a fresh presenter each time. newInstance builds from supplied values only.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.MapImportHouseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapImportHousePresenter_Factory implements Factory<MapImportHousePresenter> {
  /**
   * Used only in get(), where its result becomes the first constructor argument, ahead of the
   * view.
   */
  private final Provider<MapImportHouseContract.Model> modelProvider;

  private final Provider<MapImportHouseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapImportHousePresenter_Factory(Provider<MapImportHouseContract.Model> modelProvider,
      Provider<MapImportHouseContract.View> rootViewProvider,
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
   * The constructor gets the model and the view, and the remaining three dependencies arrive
   * afterwards, so the constructor must not touch them. Five provider calls happen per invocation,
   * and their results are neither checked nor cached here.
   */
  @Override
  public MapImportHousePresenter get() {
    MapImportHousePresenter instance = new MapImportHousePresenter(modelProvider.get(), rootViewProvider.get());
    MapImportHousePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapImportHousePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapImportHousePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the given providers in a new factory; none of them is invoked until get().
   */
  public static MapImportHousePresenter_Factory create(
      Provider<MapImportHouseContract.Model> modelProvider,
      Provider<MapImportHouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapImportHousePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor-only path: the three fields that get() sets are not assigned, and the caller is
   * responsible for them if they are needed.
   */
  public static MapImportHousePresenter newInstance(MapImportHouseContract.Model model,
      MapImportHouseContract.View rootView) {
    return new MapImportHousePresenter(model, rootView);
  }
}
