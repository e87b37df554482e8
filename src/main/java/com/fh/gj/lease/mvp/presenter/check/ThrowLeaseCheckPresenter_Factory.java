/*
 * Produces a new ThrowLeaseCheckPresenter from five providers on each get() call. The model and
 * view go to the constructor. Unlike the other check presenters in this package, the error handler
 * comes first, then the app manager and then the application, which is also the constructor's
 * parameter order here. The last three are set through ThrowLeaseCheckPresenter_MembersInjector's
 * static setters. Only the providers are held, so every call builds a fresh presenter.
 */
package com.fh.gj.lease.mvp.presenter.check;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a ThrowLeaseCheckPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class ThrowLeaseCheckPresenter_Factory implements Factory<ThrowLeaseCheckPresenter> {
  private final Provider<ThrowLeaseCheckContract.Model> modelProvider;

  private final Provider<ThrowLeaseCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ThrowLeaseCheckPresenter_Factory(
      Provider<ThrowLeaseCheckContract.Model> modelProvider,
      Provider<ThrowLeaseCheckContract.View> rootViewProvider,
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
  public ThrowLeaseCheckPresenter get() {
    // Built before injection because the setters write into it; until the next three lines run,
    // its injected fields are unset.
    ThrowLeaseCheckPresenter instance = new ThrowLeaseCheckPresenter(modelProvider.get(), rootViewProvider.get());
    ThrowLeaseCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ThrowLeaseCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    ThrowLeaseCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ThrowLeaseCheckPresenter_Factory create(
      Provider<ThrowLeaseCheckContract.Model> modelProvider,
      Provider<ThrowLeaseCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps this file's parameter order, with the app manager before the application; a caller
    // passing them the other way round would not compile, since the provider types differ.
    return new ThrowLeaseCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only, so the error handler, app manager and application are left for the caller,
   * for example through ThrowLeaseCheckPresenter_MembersInjector.
   */
  public static ThrowLeaseCheckPresenter newInstance(ThrowLeaseCheckContract.Model model, ThrowLeaseCheckContract.View rootView) {
    return new ThrowLeaseCheckPresenter(model, rootView);
  }
}
