/*
 * Writes the error handler, Application and AppManager into a ChangePwdPresenter that has already
 * been constructed. injectMembers() draws one value from each provider per call and hands it to
 * the static setter for that field. ChangePwdPresenter_Factory calls these static setters itself
 * after construction, so both creation paths set the fields the same way.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangePwdPresenter_MembersInjector implements MembersInjector<ChangePwdPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangePwdPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A static form of the constructor that returns the MembersInjector interface.
   */
  public static MembersInjector<ChangePwdPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangePwdPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The providers are asked again on every call; a second injection into the same presenter
   * replaces the earlier field values.
   */
  @Override
  public void injectMembers(ChangePwdPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment that depends on the field being visible to this package; null is stored as
   * passed.
   */
  public static void injectMErrorHandler(ChangePwdPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangePwdPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangePwdPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
