/*
 * Produces addHouseResourceTwoStepPresenter instances for Dagger. It holds one provider per
 * dependency. get() constructs the presenter from the model and view providers, then writes the
 * error handler, application and app manager through
 * addHouseResourceTwoStepPresenter_MembersInjector. create wraps the same five providers.
 * newInstance builds a bare presenter whose injected fields remain null.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.addHouseResourceTwoStepContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class addHouseResourceTwoStepPresenter_Factory implements Factory<addHouseResourceTwoStepPresenter> {
  /**
   * Stored unresolved; each provider is consulted only when get() runs.
   */
  private final Provider<addHouseResourceTwoStepContract.Model> modelProvider;

  private final Provider<addHouseResourceTwoStepContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public addHouseResourceTwoStepPresenter_Factory(
      Provider<addHouseResourceTwoStepContract.Model> modelProvider,
      Provider<addHouseResourceTwoStepContract.View> rootViewProvider,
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
  public addHouseResourceTwoStepPresenter get() {
    // The constructor receives only the model and view. The three remaining dependencies are
    // assigned afterwards, so they cannot be used during construction.
    addHouseResourceTwoStepPresenter instance = new addHouseResourceTwoStepPresenter(modelProvider.get(), rootViewProvider.get());
    // The order is error handler, application, app manager. If a provider throws, no presenter is
    // returned, and the partly filled instance is discarded.
    addHouseResourceTwoStepPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    addHouseResourceTwoStepPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    addHouseResourceTwoStepPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static addHouseResourceTwoStepPresenter_Factory create(
      Provider<addHouseResourceTwoStepContract.Model> modelProvider,
      Provider<addHouseResourceTwoStepContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new addHouseResourceTwoStepPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here. The caller must fill the three fields before calling
   * addHouse, because the request passes mErrorHandler to its subscriber.
   */
  public static addHouseResourceTwoStepPresenter newInstance(addHouseResourceTwoStepContract.Model model, addHouseResourceTwoStepContract.View rootView) {
    return new addHouseResourceTwoStepPresenter(model, rootView);
  }
}
