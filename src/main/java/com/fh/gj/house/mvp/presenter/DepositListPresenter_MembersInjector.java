/*
 * Fills the AppManager, Application and error-handler fields of an existing DepositListPresenter.
 * injectMembers reads one value from each provider and passes it to a static setter that assigns
 * the field. The constructor and create take the providers in that same order, which differs from
 * the other injectors here, so positional arguments must follow it.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepositListPresenter_MembersInjector implements MembersInjector<DepositListPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DepositListPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<DepositListPresenter> create(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DepositListPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(DepositListPresenter instance) {
    // Providers are read on every call, so a second injectMembers replaces all three fields with
    // fresh provider values.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * DepositListPresenter_Factory.get() uses these same setters after it constructs the presenter.
   */
  public static void injectMAppManager(DepositListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(DepositListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(DepositListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
