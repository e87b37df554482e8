/*
 * Fills the three lateinit fields of an existing RenterPostponePresenter. injectMembers draws one
 * value from each provider and calls the static setters, which RenterPostponePresenter_Factory
 * also uses right after construction.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a RenterPostponePresenter that already exists.
 */
public final class RenterPostponePresenter_MembersInjector implements MembersInjector<RenterPostponePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenterPostponePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RenterPostponePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new RenterPostponePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RenterPostponePresenter instance) {
    // Each call draws new values and overwrites the fields, so injecting twice replaces the
    // earlier objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the property's backing field directly and stores the value as given, with no check.
   */
  public static void injectMErrorHandler(RenterPostponePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RenterPostponePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RenterPostponePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
