/*
 * Creates BillDiscountsPresenter objects. get() constructs one from a provided model and view,
 * then fills three fields (error handler, Application, AppManager) through the static setters of
 * BillDiscountsPresenter_MembersInjector. The factory holds only providers and keeps no presenter,
 * so every get() call yields a distinct instance.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.BillDiscountsContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillDiscountsPresenter_Factory implements Factory<BillDiscountsPresenter> {
  private final Provider<BillDiscountsContract.Model> modelProvider;

  private final Provider<BillDiscountsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BillDiscountsPresenter_Factory(Provider<BillDiscountsContract.Model> modelProvider,
      Provider<BillDiscountsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BillDiscountsPresenter get() {
    // The constructor receives only the model and the view. The other three dependencies are
    // fields, so they are still unset while the constructor runs.
    BillDiscountsPresenter instance = new BillDiscountsPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes one field and reads none, and all three run before the presenter is
    // returned.
    BillDiscountsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BillDiscountsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BillDiscountsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper around the constructor. It stores the five providers and asks none of them for
   * a value yet.
   */
  public static BillDiscountsPresenter_Factory create(
      Provider<BillDiscountsContract.Model> modelProvider,
      Provider<BillDiscountsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BillDiscountsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without field injection. mErrorHandler, mApplication and mAppManager stay
   * unset unless the caller injects them.
   */
  public static BillDiscountsPresenter newInstance(BillDiscountsContract.Model model,
      BillDiscountsContract.View rootView) {
    return new BillDiscountsPresenter(model, rootView);
  }
}
