/*
 * Sets the error handler, application and app manager fields of a SelectAppealTypePresenter after
 * it has been constructed. injectMembers reads each stored provider once and passes the values to
 * the static setters, which SelectAppealTypePresenter_Factory also calls directly without an
 * injector instance.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAppealTypePresenter_MembersInjector implements MembersInjector<SelectAppealTypePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SelectAppealTypePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Equivalent to calling the constructor; no provider is queried here.
   */
  public static MembersInjector<SelectAppealTypePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new SelectAppealTypePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(SelectAppealTypePresenter instance) {
    // Makes three get() calls per injection, in a fixed order; calling this twice on the same
    // presenter replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must be reachable from this package.
   */
  public static void injectMErrorHandler(SelectAppealTypePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(SelectAppealTypePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(SelectAppealTypePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
