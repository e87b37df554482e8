/*
 * Fills the three injectable fields of an already built LockPasswordListPresenter. injectMembers
 * reads one value from each stored provider and passes it to a static setter, which assigns it
 * onto the presenter field. The presenter factory uses the same static setters after construction,
 * so both routes assign the fields identically and in the same order.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LockPasswordListPresenter_MembersInjector implements MembersInjector<LockPasswordListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LockPasswordListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LockPasswordListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LockPasswordListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LockPasswordListPresenter instance) {
    // The providers are read on every call, so injecting the same presenter twice may swap in new
    // instances.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writing the field directly requires it to be non-private. Whatever value is passed, including
   * null, is stored as is.
   */
  public static void injectMErrorHandler(LockPasswordListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LockPasswordListPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LockPasswordListPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
