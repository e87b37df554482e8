/*
 * Creates MapGeneralizePresenter objects. get() first constructs the presenter from the model and
 * the view, then writes the RxErrorHandler, Application and AppManager into it via
 * MapGeneralizePresenter_MembersInjector's static setters. The providers are saved at construction
 * and consulted anew on each get(), so no presenter is reused between calls. newInstance is a
 * constructor-only route that takes ready values.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.MapGeneralizeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapGeneralizePresenter_Factory implements Factory<MapGeneralizePresenter> {
  /**
   * Its value is the first constructor argument; it is called before the view provider because
   * arguments are evaluated left to right.
   */
  private final Provider<MapGeneralizeContract.Model> modelProvider;

  private final Provider<MapGeneralizeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapGeneralizePresenter_Factory(Provider<MapGeneralizeContract.Model> modelProvider,
      Provider<MapGeneralizeContract.View> rootViewProvider,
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
   * The setters can only run after the constructor has returned an object, so inside the
   * presenter's constructor the three fields are still unset. A provider that throws aborts the
   * call, and no partly filled presenter is returned.
   */
  @Override
  public MapGeneralizePresenter get() {
    MapGeneralizePresenter instance = new MapGeneralizePresenter(modelProvider.get(), rootViewProvider.get());
    MapGeneralizePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapGeneralizePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapGeneralizePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers and calls none of them, so any provider failure surfaces only when get()
   * runs.
   */
  public static MapGeneralizePresenter_Factory create(
      Provider<MapGeneralizeContract.Model> modelProvider,
      Provider<MapGeneralizeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapGeneralizePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Neither a provider nor a setter is used, so the presenter comes back with the error handler,
   * Application and AppManager fields unassigned by this code.
   */
  public static MapGeneralizePresenter newInstance(MapGeneralizeContract.Model model,
      MapGeneralizeContract.View rootView) {
    return new MapGeneralizePresenter(model, rootView);
  }
}
