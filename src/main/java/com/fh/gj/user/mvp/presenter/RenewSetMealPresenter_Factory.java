/*
 * Construction and field injection for RenewSetMealPresenter are split between this factory and
 * RenewSetMealPresenter_MembersInjector. This class calls the constructor, then reuses that
 * class's static setters, so both entry points write the same three fields. create() only stores
 * the providers, and none of them is read until get() runs. newInstance() serves callers that
 * already hold a model and view and will fill the fields on their own.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.RenewSetMealContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RenewSetMealPresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class RenewSetMealPresenter_Factory implements Factory<RenewSetMealPresenter> {
  private final Provider<RenewSetMealContract.Model> modelProvider;

  private final Provider<RenewSetMealContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenewSetMealPresenter_Factory(Provider<RenewSetMealContract.Model> modelProvider,
      Provider<RenewSetMealContract.View> rootViewProvider,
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
  public RenewSetMealPresenter get() {
    // The model is fetched before the view, and both before the field providers. The constructor
    // therefore runs while the three injected fields are still unset and must not depend on them.
    RenewSetMealPresenter instance = new RenewSetMealPresenter(modelProvider.get(), rootViewProvider.get());
    RenewSetMealPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RenewSetMealPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RenewSetMealPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RenewSetMealPresenter_Factory create(Provider<RenewSetMealContract.Model> modelProvider,
      Provider<RenewSetMealContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenewSetMealPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has no error handler, application or app manager yet. Those must be
   * injected before anything reads them.
   */
  public static RenewSetMealPresenter newInstance(RenewSetMealContract.Model model, RenewSetMealContract.View rootView) {
    return new RenewSetMealPresenter(model, rootView);
  }
}
