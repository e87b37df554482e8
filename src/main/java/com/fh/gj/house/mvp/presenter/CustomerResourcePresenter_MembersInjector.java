/*
 * Sets the three @Inject fields of a CustomerResourcePresenter that already exists. injectMembers
 * takes one value from each stored provider and passes it to a static setter that assigns the
 * field directly. CustomerResourcePresenter_Factory.get() calls the same static setters, so both
 * ways of building a presenter fill the fields in the same order: error handler, Application, then
 * AppManager.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of CustomerResourcePresenter.
 */
public final class CustomerResourcePresenter_MembersInjector implements MembersInjector<CustomerResourcePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CustomerResourcePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<CustomerResourcePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new CustomerResourcePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(CustomerResourcePresenter instance) {
    // Each call reads the providers again, so running injectMembers a second time replaces all
    // three fields with whatever the providers return then.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct field assignment compiles because this class shares the presenter's package and the
   * field is not private.
   */
  public static void injectMErrorHandler(CustomerResourcePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(CustomerResourcePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(CustomerResourcePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
