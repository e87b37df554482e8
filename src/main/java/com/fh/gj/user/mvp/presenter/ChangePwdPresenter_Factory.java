/*
 * Makes ChangePwdPresenter objects for Dagger. The five providers kept here are resolved only
 * inside get(). get() passes the model and view to the constructor, then writes the error handler,
 * Application and AppManager through ChangePwdPresenter_MembersInjector. create() mirrors the
 * constructor. newInstance() constructs directly and sets none of the injected fields.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.ChangePwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_Factory implements Factory<ChangePwdPresenter> {
  private final Provider<ChangePwdContract.Model> modelProvider;

  private final Provider<ChangePwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Holds the providers without resolving any; a lookup happens only when get() builds a
   * presenter.
   */
  public ChangePwdPresenter_Factory(Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangePwdPresenter get() {
    // A fresh presenter comes from each call. The model is fetched first and the view second,
    // because Java evaluates the argument list left to right.
    ChangePwdPresenter instance =
        new ChangePwdPresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection comes after construction, so the constructor runs before these three fields
    // are assigned by this factory.
    ChangePwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangePwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangePwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static ChangePwdPresenter_Factory create(Provider<ChangePwdContract.Model> modelProvider,
      Provider<ChangePwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangePwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Only the constructor runs. The three injected fields are left as the constructor sets them
   * until the caller injects them, for instance through ChangePwdPresenter_MembersInjector.
   */
  public static ChangePwdPresenter newInstance(ChangePwdContract.Model model,
      ChangePwdContract.View rootView) {
    return new ChangePwdPresenter(model, rootView);
  }
}
