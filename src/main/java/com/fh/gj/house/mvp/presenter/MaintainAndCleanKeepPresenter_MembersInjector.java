/*
 * Fills three fields of an already built MaintainAndCleanKeepPresenter: the RxErrorHandler, the
 * Application and the AppManager. injectMembers takes one value from each stored provider and
 * passes it to a matching static setter, and the presenter's factory calls those same setters
 * right after construction. Because the setters assign the fields directly from this package,
 * those fields cannot be private in the presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaintainAndCleanKeepPresenter_MembersInjector implements MembersInjector<MaintainAndCleanKeepPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaintainAndCleanKeepPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<MaintainAndCleanKeepPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaintainAndCleanKeepPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Sets the fields in a fixed order: error handler, then Application, then AppManager. A null
   * instance fails with NullPointerException at the first assignment. A second call overwrites all
   * three with whatever the providers return then.
   */
  @Override
  public void injectMembers(MaintainAndCleanKeepPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no check, so a null argument leaves the field null; it is static so the
   * factory can reuse it without an injector object.
   */
  public static void injectMErrorHandler(MaintainAndCleanKeepPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MaintainAndCleanKeepPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MaintainAndCleanKeepPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
