/*
 * Builds TrusteeshipBillDetailPresenter instances. The factory keeps providers for the model, the
 * view, the RxErrorHandler, the Application and the AppManager. Each get() call resolves the model
 * and view, passes them to the constructor, and then sets the remaining three fields through
 * TrusteeshipBillDetailPresenter_MembersInjector's static setters. create builds a factory around
 * given providers without resolving them. newInstance returns a presenter from a supplied model
 * and view with the three fields left unset.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TrusteeshipBillDetailPresenter_Factory implements Factory<TrusteeshipBillDetailPresenter> {
  /**
   * Resolved inside get() only, so one factory can hand out presenters with distinct models if the
   * provider is unscoped.
   */
  private final Provider<TrusteeshipBillDetailContract.Model> modelProvider;

  private final Provider<TrusteeshipBillDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public TrusteeshipBillDetailPresenter_Factory(
      Provider<TrusteeshipBillDetailContract.Model> modelProvider,
      Provider<TrusteeshipBillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public TrusteeshipBillDetailPresenter get() {
    // Construction happens before field assignment, so the constructor cannot see the error
    // handler, application or app manager.
    TrusteeshipBillDetailPresenter instance = new TrusteeshipBillDetailPresenter(modelProvider.get(), rootViewProvider.get());
    TrusteeshipBillDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    TrusteeshipBillDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    TrusteeshipBillDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the five providers; nothing is resolved until get() runs.
   */
  public static TrusteeshipBillDetailPresenter_Factory create(
      Provider<TrusteeshipBillDetailContract.Model> modelProvider,
      Provider<TrusteeshipBillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new TrusteeshipBillDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The returned presenter has no error handler, application or app manager until they are
   * assigned elsewhere.
   */
  public static TrusteeshipBillDetailPresenter newInstance(TrusteeshipBillDetailContract.Model model,
      TrusteeshipBillDetailContract.View rootView) {
    return new TrusteeshipBillDetailPresenter(model, rootView);
  }
}
