/*
 * Fills the three injected fields of an existing LandlordInfoPresenter. injectMembers asks each
 * stored provider for one value and assigns it through the static setters. The factory calls the
 * same setters when it builds a presenter, so both paths set the same fields in the same order:
 * error handler, Application, AppManager.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a LandlordInfoPresenter that already exists.
 */
public final class LandlordInfoPresenter_MembersInjector implements MembersInjector<LandlordInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LandlordInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LandlordInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new LandlordInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LandlordInfoPresenter instance) {
    // Each call draws fresh values from the providers and overwrites what the fields held, so
    // injecting twice replaces the earlier objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The setters write the fields directly with no check, so a null argument is stored as given.
   */
  public static void injectMErrorHandler(LandlordInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LandlordInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LandlordInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
