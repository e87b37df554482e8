/*
 * Sets the three framework fields on a RenewSetMealPresenter that already exists.
 * RenewSetMealPresenter_Factory.get() calls the same static setters right after construction, and
 * injectMembers() covers callers that hold an injector from create(). Every injectMembers() call
 * reads each provider again. Sharing of instances between presenters therefore depends on how the
 * providers are bound.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the error handler, application and app manager into an existing RenewSetMealPresenter.
 */
public final class RenewSetMealPresenter_MembersInjector implements MembersInjector<RenewSetMealPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenewSetMealPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RenewSetMealPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenewSetMealPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RenewSetMealPresenter instance) {
    // Fields are written in a fixed order. If a provider throws, the fields set before it keep
    // their new values and the rest stay as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * This is a direct field write with no null check. The field must be visible from this package,
   * and a null argument is stored as is.
   */
  public static void injectMErrorHandler(RenewSetMealPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RenewSetMealPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RenewSetMealPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
