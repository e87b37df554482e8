/*
 * Assigns three dependencies of BaseMessageListPresenter: the RxErrorHandler, the Application and
 * the AppManager. injectMembers resolves each provider and sets the fields in a fixed order on an
 * existing instance. The static inject methods let BaseMessageListPresenter_Factory set the same
 * fields directly after it calls the constructor, so both paths leave the presenter in the same
 * state.
 */
package com.fh.gj.message.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseMessageListPresenter_MembersInjector implements MembersInjector<BaseMessageListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaseMessageListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<BaseMessageListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BaseMessageListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BaseMessageListPresenter instance) {
    // Each provider is resolved once per call, so injecting the same presenter twice may replace
    // its fields with different instances when the providers are unscoped.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Each setter writes the field directly and checks nothing, so a null value is stored unchanged.
   */
  public static void injectMErrorHandler(BaseMessageListPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BaseMessageListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BaseMessageListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
