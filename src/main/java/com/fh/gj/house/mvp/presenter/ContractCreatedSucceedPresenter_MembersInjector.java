/*
 * Fills the three @Inject fields of an existing ContractCreatedSucceedPresenter: its error
 * handler, app manager and application. create builds the injector from one provider per field.
 * injectMembers then pulls a value from each provider and hands it to the matching static setter,
 * which assigns the field directly. The static setters can also be called alone, one field at a
 * time.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractCreatedSucceedPresenter_MembersInjector implements MembersInjector<ContractCreatedSucceedPresenter> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks them again; the
   * binding's scope decides whether get() returns a new object or a shared one.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractCreatedSucceedPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractCreatedSucceedPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new ContractCreatedSucceedPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractCreatedSucceedPresenter instance) {
    // Fields are set in the order error handler, app manager, application; each setter only
    // assigns, so order only decides when each provider's get() runs.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMErrorHandler(ContractCreatedSucceedPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ContractCreatedSucceedPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ContractCreatedSucceedPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
