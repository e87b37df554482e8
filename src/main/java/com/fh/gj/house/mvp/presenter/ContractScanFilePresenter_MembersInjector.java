/*
 * Assigns the error handler, application and app manager fields of an existing
 * ContractScanFilePresenter. injectMembers reads one value from each stored provider and passes it
 * to the matching static setter. ContractScanFilePresenter_Factory calls those same setters right
 * after construction.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractScanFilePresenter_MembersInjector implements MembersInjector<ContractScanFilePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Constructor order matches create and the factory: error handler, application, app manager.
   */
  public ContractScanFilePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ContractScanFilePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new ContractScanFilePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ContractScanFilePresenter instance) {
    // Providers are queried at injection time; if one get() throws, the fields after it are not
    // set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(ContractScanFilePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ContractScanFilePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Only assigns the field; nothing else on the instance changes.
   */
  public static void injectMAppManager(ContractScanFilePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
