/*
 * Fills the error handler, application and app manager of an AddCustomerPresenter that is already
 * built. injectMembers resolves each stored provider once per call and passes the value to a
 * static setter. The factory calls those same setters with values from its own providers.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of AddCustomerPresenter.
 */
public final class AddCustomerPresenter_MembersInjector implements MembersInjector<AddCustomerPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddCustomerPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<AddCustomerPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new AddCustomerPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(AddCustomerPresenter instance) {
    // Calling this again on the same presenter replaces all three fields with fresh provider
    // results.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain assignment with no null check. Passing null clears the handler that the presenter's
   * request methods hand to their subscribers.
   */
  public static void injectMErrorHandler(AddCustomerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AddCustomerPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AddCustomerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
