/*
 * Builds PreviewBillPresenter objects: get() calls the two-argument constructor, then sets the
 * error handler, app manager and application fields through PreviewBillPresenter_MembersInjector.
 * Here the app manager comes before the application, in the constructor and create() parameters
 * and in the injection order, unlike the factories that list the application first.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.PreviewBillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PreviewBillPresenter_Factory implements Factory<PreviewBillPresenter> {
  private final Provider<PreviewBillContract.Model> modelProvider;

  private final Provider<PreviewBillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Because AppManager and Application are different types, passing the two providers in the other
   * order fails to compile instead of mixing them up.
   */
  public PreviewBillPresenter_Factory(Provider<PreviewBillContract.Model> modelProvider,
      Provider<PreviewBillContract.View> rootViewProvider,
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
  public PreviewBillPresenter get() {
    // Each call makes a new presenter; its injected fields are set only after the constructor
    // returns.
    PreviewBillPresenter instance = new PreviewBillPresenter(modelProvider.get(), rootViewProvider.get());
    PreviewBillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    // The app manager is injected before the application, matching the order of this class's
    // constructor parameters.
    PreviewBillPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    PreviewBillPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PreviewBillPresenter_Factory create(Provider<PreviewBillContract.Model> modelProvider,
      Provider<PreviewBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PreviewBillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection entirely, so the caller must set the error handler, app manager and
   * application itself if the presenter needs them.
   */
  public static PreviewBillPresenter newInstance(PreviewBillContract.Model model, PreviewBillContract.View rootView) {
    return new PreviewBillPresenter(model, rootView);
  }
}
