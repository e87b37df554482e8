/*
 * Sets the error handler, application and app manager on a SubmitDetailPresenter that is already
 * built. injectMembers draws one value from each stored Provider and forwards it to the static
 * setter for that field. SubmitDetailPresenter_Factory calls those setters directly, so both
 * routes assign the fields the same way.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitDetailPresenter_MembersInjector implements MembersInjector<SubmitDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubmitDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<SubmitDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubmitDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SubmitDetailPresenter instance) {
    // Each invocation queries all three providers again; calling it twice overwrites the first
    // values.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(SubmitDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Plain field assignment, so the presenter's field must not be private.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SubmitDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SubmitDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
