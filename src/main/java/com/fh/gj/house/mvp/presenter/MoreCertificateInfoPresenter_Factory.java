/*
 * Builds MoreCertificateInfoPresenter objects in two steps: get() passes the model and root view
 * to the constructor, then fills the error handler, application and app manager fields through the
 * static setters of MoreCertificateInfoPresenter_MembersInjector. The five providers are kept for
 * the factory's whole life and queried on every get() call, so each call yields a new presenter
 * with freshly fetched dependencies.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreCertificateInfoPresenter_Factory implements Factory<MoreCertificateInfoPresenter> {
  private final Provider<MoreCertificateInfoContract.Model> modelProvider;

  private final Provider<MoreCertificateInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MoreCertificateInfoPresenter_Factory(Provider<MoreCertificateInfoContract.Model> modelProvider,
      Provider<MoreCertificateInfoContract.View> rootViewProvider,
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
  public MoreCertificateInfoPresenter get() {
    // The constructor gets only the model and view; the other three values arrive after it
    // returns, so the constructor body cannot read them.
    MoreCertificateInfoPresenter instance = new MoreCertificateInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The field setters run in the order error handler, application, app manager, the same order
    // the injector's injectMembers uses.
    MoreCertificateInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MoreCertificateInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MoreCertificateInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MoreCertificateInfoPresenter_Factory create(Provider<MoreCertificateInfoContract.Model> modelProvider,
      Provider<MoreCertificateInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MoreCertificateInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter without any field injection; a caller that uses this must set the three
   * fields itself, for example through the injector's static methods.
   */
  public static MoreCertificateInfoPresenter newInstance(MoreCertificateInfoContract.Model model, MoreCertificateInfoContract.View rootView) {
    return new MoreCertificateInfoPresenter(model, rootView);
  }
}
