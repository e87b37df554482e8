/*
 * Builds AppealPresenter objects from five providers. get() runs the constructor with the model
 * and view, then sets the error handler, application and app manager through
 * AppealPresenter_MembersInjector's static setters. create is the static constructor of the
 * factory, and newInstance returns a presenter with only its constructor arguments applied.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.AppealContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Suppresses unchecked and raw-type warnings across the factory.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealPresenter_Factory implements Factory<AppealPresenter> {
  private final Provider<AppealContract.Model> modelProvider;

  private final Provider<AppealContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppealPresenter_Factory(Provider<AppealContract.Model> modelProvider, Provider<AppealContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppealPresenter get() {
    // Field values are set only after the constructor returns, so the constructor sees them as
    // null.
    AppealPresenter instance = new AppealPresenter(modelProvider.get(), rootViewProvider.get());
    // Each get() asks every provider once, so repeated calls yield distinct presenters whose
    // dependencies are shared only if the providers return the same objects.
    AppealPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppealPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppealPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AppealPresenter_Factory create(Provider<AppealContract.Model> modelProvider, Provider<AppealContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new AppealPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // The three injected fields remain null until set, for example through
  // AppealPresenter_MembersInjector.
  public static AppealPresenter newInstance(AppealContract.Model model, AppealContract.View rootView) {
    return new AppealPresenter(model, rootView);
  }
}
