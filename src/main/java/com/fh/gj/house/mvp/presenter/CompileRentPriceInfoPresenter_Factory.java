/*
 * Hands out CompileRentPriceInfoPresenter objects built from five providers fixed at construction.
 * A presenter gets its model and view through its constructor, then its error handler, app manager
 * and application through the static setters of CompileRentPriceInfoPresenter_MembersInjector.
 * Every get() call reads all five providers, so two presenters share an object only when the
 * provider itself returns the same one.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompileRentPriceInfoPresenter_Factory implements Factory<CompileRentPriceInfoPresenter> {
  private final Provider<CompileRentPriceInfoContract.Model> modelProvider;

  private final Provider<CompileRentPriceInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileRentPriceInfoPresenter_Factory(Provider<CompileRentPriceInfoContract.Model> modelProvider,
      Provider<CompileRentPriceInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileRentPriceInfoPresenter get() {
    // The instance must exist before the setters can write into it; the three setters then fill
    // the fields in the order error handler, app manager, application before it is returned.
    CompileRentPriceInfoPresenter instance = new CompileRentPriceInfoPresenter(modelProvider.get(), rootViewProvider.get());
    CompileRentPriceInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompileRentPriceInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompileRentPriceInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; the providers are kept as given and not read until get().
   */
  public static CompileRentPriceInfoPresenter_Factory create(Provider<CompileRentPriceInfoContract.Model> modelProvider,
      Provider<CompileRentPriceInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileRentPriceInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Stops after the constructor, leaving the three injected fields for the caller to set.
   */
  public static CompileRentPriceInfoPresenter newInstance(CompileRentPriceInfoContract.Model model, CompileRentPriceInfoContract.View rootView) {
    return new CompileRentPriceInfoPresenter(model, rootView);
  }
}
