/*
 * Builds TrusteeshipInfoPresenter objects from five providers fixed when the factory is created.
 * Each get() pulls a model and a view, runs the constructor, and then fills the three
 * field-injected members through the members injector's static setters. newInstance offers
 * construction alone, leaving those fields null.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.TrusteeshipInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrusteeshipInfoPresenter_Factory implements Factory<TrusteeshipInfoPresenter> {
  private final Provider<TrusteeshipInfoContract.Model> modelProvider;

  private final Provider<TrusteeshipInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrusteeshipInfoPresenter_Factory(Provider<TrusteeshipInfoContract.Model> modelProvider,
      Provider<TrusteeshipInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor has to run before field injection because the setters need an instance. Every
   * call builds a new presenter and asks each provider again, so any sharing comes from the scope
   * around this factory.
   */
  @Override
  public TrusteeshipInfoPresenter get() {
    TrusteeshipInfoPresenter instance = new TrusteeshipInfoPresenter(modelProvider.get(), rootViewProvider.get());
    TrusteeshipInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrusteeshipInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrusteeshipInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static TrusteeshipInfoPresenter_Factory create(
      Provider<TrusteeshipInfoContract.Model> modelProvider,
      Provider<TrusteeshipInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrusteeshipInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No field injection happens here. mErrorHandler, mApplication and mAppManager stay null until
   * they are assigned some other way.
   */
  public static TrusteeshipInfoPresenter newInstance(TrusteeshipInfoContract.Model model,
      TrusteeshipInfoContract.View rootView) {
    return new TrusteeshipInfoPresenter(model, rootView);
  }
}
