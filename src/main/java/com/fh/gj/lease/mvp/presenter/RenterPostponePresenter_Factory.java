/*
 * Supplies RenterPostponePresenter objects from five providers. get constructs the presenter from
 * a model and view, then fills its lateinit error handler, Application and AppManager through
 * RenterPostponePresenter_MembersInjector before returning it. As a result, delayLease can read
 * mErrorHandler as soon as get returns. Every get call builds and injects a new presenter. create
 * wraps the constructor, and newInstance constructs without injection.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.RenterPostponeContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a RenterPostponePresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class RenterPostponePresenter_Factory implements Factory<RenterPostponePresenter> {
  /**
   * The factory keeps providers rather than values, so each get call asks them again.
   */
  private final Provider<RenterPostponeContract.Model> modelProvider;

  private final Provider<RenterPostponeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenterPostponePresenter_Factory(
      Provider<RenterPostponeContract.Model> modelProvider,
      Provider<RenterPostponeContract.View> rootViewProvider,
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
  public RenterPostponePresenter get() {
    RenterPostponePresenter instance = new RenterPostponePresenter(modelProvider.get(), rootViewProvider.get());
    // These setters must run before delayLease, which passes mErrorHandler to its subscriber.
    // Reading a lateinit field before this throws UninitializedPropertyAccessException.
    RenterPostponePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RenterPostponePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RenterPostponePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RenterPostponePresenter_Factory create(
      Provider<RenterPostponeContract.Model> modelProvider,
      Provider<RenterPostponeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenterPostponePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The result has all three lateinit fields unset, so calling delayLease on it before injection
   * fails when mErrorHandler is read.
   */
  public static RenterPostponePresenter newInstance(RenterPostponeContract.Model model, RenterPostponeContract.View rootView) {
    return new RenterPostponePresenter(model, rootView);
  }
}
