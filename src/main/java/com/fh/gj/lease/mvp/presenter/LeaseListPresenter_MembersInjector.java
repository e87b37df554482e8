/*
 * Fills the error handler, Application and AppManager fields of an existing LeaseListPresenter.
 * injectMembers draws one value from each stored provider and calls the matching static setter.
 * The factory reuses those same setters, so field injection follows one path whichever way the
 * presenter is built.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a LeaseListPresenter that already exists.
 */
public final class LeaseListPresenter_MembersInjector implements MembersInjector<LeaseListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaseListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LeaseListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new LeaseListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LeaseListPresenter instance) {
    // Calling this again draws new provider values and overwrites the fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * These are plain assignments with no checks, so a null value is stored as given. The field must
   * be visible from this package for the write to compile.
   */
  public static void injectMErrorHandler(LeaseListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LeaseListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LeaseListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
