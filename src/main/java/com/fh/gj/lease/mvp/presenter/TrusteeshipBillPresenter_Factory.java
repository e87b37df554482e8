/*
 * Turns five providers into a ready TrusteeshipBillPresenter each time get() is called. Values are
 * pulled in a fixed order: model and view first, then the error handler, application and app
 * manager, and the last three are written through the static setters of
 * TrusteeshipBillPresenter_MembersInjector. Every get() pulls from each provider again and returns
 * a new presenter, so any sharing depends on the providers. create() builds the factory;
 * newInstance() is for callers that set the fields some other way.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a TrusteeshipBillPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class TrusteeshipBillPresenter_Factory implements Factory<TrusteeshipBillPresenter> {
  private final Provider<TrusteeshipBillContract.Model> modelProvider;

  private final Provider<TrusteeshipBillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrusteeshipBillPresenter_Factory(
      Provider<TrusteeshipBillContract.Model> modelProvider,
      Provider<TrusteeshipBillContract.View> rootViewProvider,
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
  public TrusteeshipBillPresenter get() {
    // The constructor runs before any setter because the setters write into this instance; until
    // the next three lines run, those three fields are unset.
    TrusteeshipBillPresenter instance = new TrusteeshipBillPresenter(modelProvider.get(), rootViewProvider.get());
    TrusteeshipBillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrusteeshipBillPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrusteeshipBillPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static TrusteeshipBillPresenter_Factory create(
      Provider<TrusteeshipBillContract.Model> modelProvider,
      Provider<TrusteeshipBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Arguments are passed in the constructor's parameter order, model first and app manager last,
    // so each provider lands in its own field.
    return new TrusteeshipBillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only calls the constructor, so the error handler, application and app manager stay unset and
   * are left to the caller, for example through TrusteeshipBillPresenter_MembersInjector.
   */
  public static TrusteeshipBillPresenter newInstance(TrusteeshipBillContract.Model model, TrusteeshipBillContract.View rootView) {
    return new TrusteeshipBillPresenter(model, rootView);
  }
}
