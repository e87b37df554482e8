/*
 * Fills the error handler, Application and AppManager fields of an existing
 * ChangeHouseDeductionPresenter. injectMembers takes a value from each stored provider and passes
 * it to the matching static setter. ChangeHouseDeductionPresenter_Factory calls the same static
 * setters with values from its own providers immediately after constructing the presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeHouseDeductionPresenter_MembersInjector implements MembersInjector<ChangeHouseDeductionPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeHouseDeductionPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the constructor; the providers are only stored here and are read when injectMembers
   * runs.
   */
  public static MembersInjector<ChangeHouseDeductionPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeHouseDeductionPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChangeHouseDeductionPresenter instance) {
    // Each call reads the providers again and overwrites the fields, so repeated calls replace
    // earlier values rather than keeping them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write with no check; a null argument simply leaves the field null.
   */
  public static void injectMErrorHandler(ChangeHouseDeductionPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangeHouseDeductionPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangeHouseDeductionPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
