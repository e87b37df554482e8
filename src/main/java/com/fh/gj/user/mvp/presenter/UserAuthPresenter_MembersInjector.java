/*
 * Completes an existing UserAuthPresenter by assigning its error handler, application and app
 * manager. The instance method pulls the values from three providers during injectMembers. The
 * static setters take values directly, and UserAuthPresenter_Factory calls them after running the
 * constructor, which keeps the two injection paths identical.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the error handler, application and app manager into an existing UserAuthPresenter.
 */
public final class UserAuthPresenter_MembersInjector implements MembersInjector<UserAuthPresenter> {
  /**
   * A provider is stored, not a handler, so the value is looked up again at each injection.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserAuthPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UserAuthPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UserAuthPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UserAuthPresenter instance) {
    // Values are fetched and written one after another. An exception from a provider aborts the
    // rest and leaves a partly filled presenter.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Overwrites whatever the field held, including a value set earlier.
   */
  public static void injectMErrorHandler(UserAuthPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UserAuthPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UserAuthPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
