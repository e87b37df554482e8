/*
 * Builds a fully wired addHouseResourcePresenter for Dagger. get() constructs the presenter with a
 * model and view taken from their providers. It then sets the three field-injected dependencies
 * through the static methods of addHouseResourcePresenter_MembersInjector. Constructor arguments
 * come first and fields afterwards, matching the presenter's mix of constructor and field
 * injection. newInstance skips field injection entirely.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.addHouseResourceContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class addHouseResourcePresenter_Factory implements Factory<addHouseResourcePresenter> {
  /**
   * Providers are only stored here; nothing is fetched until get() runs.
   */
  private final Provider<addHouseResourceContract.Model> modelProvider;

  private final Provider<addHouseResourceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public addHouseResourcePresenter_Factory(
      Provider<addHouseResourceContract.Model> modelProvider,
      Provider<addHouseResourceContract.View> rootViewProvider,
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
  public addHouseResourcePresenter get() {
    // Every get() call asks each provider again. Whether callers share one presenter therefore
    // depends on the providers' scoping, not on this factory.
    addHouseResourcePresenter instance = new addHouseResourcePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection happens only after construction, which is why the presenter's constructor
    // cannot use mErrorHandler, mApplication or mAppManager.
    addHouseResourcePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    addHouseResourcePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    addHouseResourcePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static addHouseResourcePresenter_Factory create(
      Provider<addHouseResourceContract.Model> modelProvider,
      Provider<addHouseResourceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new addHouseResourcePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Supplies only the two constructor arguments, leaving the three injected fields null. They must
   * be filled, for example through addHouseResourcePresenter_MembersInjector, before any request
   * method runs.
   */
  public static addHouseResourcePresenter newInstance(addHouseResourceContract.Model model, addHouseResourceContract.View rootView) {
    return new addHouseResourcePresenter(model, rootView);
  }
}
