/*
 * Supplies the error handler, Application and AppManager to an already built AddRulePresenter.
 * injectMembers() takes one value from each provider per call and passes it to a static setter
 * that assigns the field directly. AddRulePresenter_Factory reuses the static setters after
 * construction, so the field writes are identical whichever path creates the presenter.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddRulePresenter_MembersInjector implements MembersInjector<AddRulePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddRulePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Static equivalent of the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<AddRulePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddRulePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Each invocation queries the providers again; injecting twice into one presenter overwrites the
   * earlier values.
   */
  @Override
  public void injectMembers(AddRulePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field write that relies on package visibility of the field; null is accepted and stored
   * without a check.
   */
  public static void injectMErrorHandler(AddRulePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddRulePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AddRulePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
