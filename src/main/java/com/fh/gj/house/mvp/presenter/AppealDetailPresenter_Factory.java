/*
 * Creates AppealDetailPresenter objects. get() passes the model and view provider values to the
 * constructor, then completes the object by writing its error handler, application and app manager
 * through AppealDetailPresenter_MembersInjector's static setters. create builds the factory from
 * the five providers, and newInstance stops after the constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.AppealDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealDetailPresenter_Factory implements Factory<AppealDetailPresenter> {
  private final Provider<AppealDetailContract.Model> modelProvider;

  private final Provider<AppealDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppealDetailPresenter_Factory(Provider<AppealDetailContract.Model> modelProvider, Provider<AppealDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppealDetailPresenter get() {
    // Constructor first, fields second, because the fields can only be written once the object
    // exists; they are null while the constructor runs.
    AppealDetailPresenter instance = new AppealDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // A fresh value is pulled from each provider on every get(), so whether presenters share these
    // objects depends on what the providers return.
    AppealDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppealDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppealDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AppealDetailPresenter_Factory create(Provider<AppealDetailContract.Model> modelProvider, Provider<AppealDetailContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new AppealDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // The result has a null error handler, application and app manager until someone injects them.
  public static AppealDetailPresenter newInstance(AppealDetailContract.Model model, AppealDetailContract.View rootView) {
    return new AppealDetailPresenter(model, rootView);
  }
}
