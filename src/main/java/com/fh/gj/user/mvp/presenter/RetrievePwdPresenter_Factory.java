/*
 * Ties construction of RetrievePwdPresenter to RetrievePwdPresenter_MembersInjector. The
 * constructor takes the model and view, and the injector's static setters then write the three
 * framework fields, which keeps field assignment in one place for both paths. create() and the
 * constructor only keep the providers. Each get() reads all five again and returns a new
 * presenter. newInstance() covers callers that pass in a model and view directly and handle the
 * fields themselves.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.RetrievePwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RetrievePwdPresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class RetrievePwdPresenter_Factory implements Factory<RetrievePwdPresenter> {
  private final Provider<RetrievePwdContract.Model> modelProvider;

  private final Provider<RetrievePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RetrievePwdPresenter_Factory(Provider<RetrievePwdContract.Model> modelProvider,
      Provider<RetrievePwdContract.View> rootViewProvider,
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
  public RetrievePwdPresenter get() {
    // The model and then the view are resolved first. The field providers are read only after the
    // constructor returns, so constructor code sees those fields unset.
    RetrievePwdPresenter instance = new RetrievePwdPresenter(modelProvider.get(), rootViewProvider.get());
    RetrievePwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RetrievePwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RetrievePwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RetrievePwdPresenter_Factory create(Provider<RetrievePwdContract.Model> modelProvider,
      Provider<RetrievePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RetrievePwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection. The error handler, application and app manager of the result must be
   * set before use.
   */
  public static RetrievePwdPresenter newInstance(RetrievePwdContract.Model model, RetrievePwdContract.View rootView) {
    return new RetrievePwdPresenter(model, rootView);
  }
}
