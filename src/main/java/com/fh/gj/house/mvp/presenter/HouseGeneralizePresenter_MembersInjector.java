/*
 * Writes the three field dependencies of HouseGeneralizePresenter (error handler, Application and
 * AppManager) onto an instance that already exists. injectMembers pulls one value from each
 * provider and passes it to the matching static setter. The presenter factory calls the same
 * setters directly after construction, so both paths assign the fields in the same order.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseGeneralizePresenter_MembersInjector implements MembersInjector<HouseGeneralizePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseGeneralizePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HouseGeneralizePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new HouseGeneralizePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Every call asks the providers again, so injecting the same instance twice overwrites the
   * fields with the newer values.
   */
  @Override
  public void injectMembers(HouseGeneralizePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which needs mErrorHandler to be visible from this package. Making
   * the field private would stop this setter from compiling.
   */
  public static void injectMErrorHandler(HouseGeneralizePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Same direct assignment as above. The Application field must stay package-visible too.
   */
  public static void injectMApplication(HouseGeneralizePresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(HouseGeneralizePresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
