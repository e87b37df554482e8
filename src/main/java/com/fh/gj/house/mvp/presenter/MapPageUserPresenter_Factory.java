/*
 * Constructs MapPageUserPresenter objects from the model and view providers. Right after
 * construction, get() injects an RxErrorHandler, the Application and the AppManager using
 * MapPageUserPresenter_MembersInjector's static setters. All five providers are retained from
 * construction and re-queried on each call, so every get() yields a new presenter. newInstance
 * skips providers and field setting entirely.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.MapPageUserContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MapPageUserPresenter_Factory implements Factory<MapPageUserPresenter> {
  /**
   * Supplies the first constructor argument; it is evaluated before the view provider.
   */
  private final Provider<MapPageUserContract.Model> modelProvider;

  private final Provider<MapPageUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MapPageUserPresenter_Factory(Provider<MapPageUserContract.Model> modelProvider,
      Provider<MapPageUserContract.View> rootViewProvider,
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
   * The setters require the object to exist first, so the three fields are unset while the
   * presenter's constructor runs. Any provider exception propagates out of get() and no instance
   * is returned.
   */
  @Override
  public MapPageUserPresenter get() {
    MapPageUserPresenter instance = new MapPageUserPresenter(modelProvider.get(), rootViewProvider.get());
    MapPageUserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MapPageUserPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MapPageUserPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; resolution is deferred until get().
   */
  public static MapPageUserPresenter_Factory create(
      Provider<MapPageUserContract.Model> modelProvider,
      Provider<MapPageUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MapPageUserPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds from the given model and view alone, leaving the error handler, Application and
   * AppManager fields unassigned by this method.
   */
  public static MapPageUserPresenter newInstance(MapPageUserContract.Model model,
      MapPageUserContract.View rootView) {
    return new MapPageUserPresenter(model, rootView);
  }
}
