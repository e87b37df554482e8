/*
 * Sets the error handler, application and app manager on an UpdateInitPwdPresenter after it has
 * been constructed. injectMembers resolves the three providers and passes each value to its static
 * setter. UpdateInitPwdPresenter_Factory calls those same setters right after running the
 * constructor, so both paths write the fields the same way.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the error handler, application and app manager into an existing UpdateInitPwdPresenter.
 */
public final class UpdateInitPwdPresenter_MembersInjector implements MembersInjector<UpdateInitPwdPresenter> {
  /**
   * Held as a provider, so each injection resolves a value anew or receives a scoped one, as the
   * binding decides.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdateInitPwdPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<UpdateInitPwdPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new UpdateInitPwdPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(UpdateInitPwdPresenter instance) {
    // The order is error handler, application, app manager. A throwing provider stops the sequence
    // and leaves the later fields unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Overwrites whatever the field held before, including a value set by an earlier injection.
   */
  public static void injectMErrorHandler(UpdateInitPwdPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(UpdateInitPwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(UpdateInitPwdPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
