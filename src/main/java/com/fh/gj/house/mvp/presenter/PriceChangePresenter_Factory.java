/*
 * Builds a ready PriceChangePresenter from five providers. get() first passes the model and view
 * to the constructor, then sets the error handler, application and app manager through the static
 * setters of PriceChangePresenter_MembersInjector, so the two classes must agree on which fields
 * exist.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.PriceChangeContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the providers, not their values, so nothing is resolved until get() runs.
 */
public final class PriceChangePresenter_Factory implements Factory<PriceChangePresenter> {
  private final Provider<PriceChangeContract.Model> modelProvider;

  private final Provider<PriceChangeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PriceChangePresenter_Factory(Provider<PriceChangeContract.Model> modelProvider,
      Provider<PriceChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Each call creates a new presenter; this factory has not yet set the three injected fields
   * while the constructor runs, so the constructor cannot rely on them. Java evaluates the
   * arguments left to right, so the model is fetched before the view.
   */
  @Override
  public PriceChangePresenter get() {
    PriceChangePresenter instance = new PriceChangePresenter(modelProvider.get(), rootViewProvider.get());
    PriceChangePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PriceChangePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PriceChangePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PriceChangePresenter_Factory create(Provider<PriceChangeContract.Model> modelProvider,
      Provider<PriceChangeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PriceChangePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls only the constructor; a presenter made here has no error handler, application or app
   * manager until someone sets them.
   */
  public static PriceChangePresenter newInstance(PriceChangeContract.Model model,
      PriceChangeContract.View rootView) {
    return new PriceChangePresenter(model, rootView);
  }
}
