/*
 * Fills the error handler, Application and AppManager fields of an existing
 * ChangeOrganizationPresenter. injectMembers() pulls one value from each stored provider per call
 * and forwards it to the matching static setter. ChangeOrganizationPresenter_Factory calls the
 * same setters right after construction, so injection behaves the same for factory-made presenters
 * and for presenters injected later.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeOrganizationPresenter_MembersInjector implements MembersInjector<ChangeOrganizationPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeOrganizationPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Works like the constructor but returns the MembersInjector interface type.
   */
  public static MembersInjector<ChangeOrganizationPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeOrganizationPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Providers are consulted on each call, so running this twice on one presenter replaces all
   * three fields with newly supplied values.
   */
  @Override
  public void injectMembers(ChangeOrganizationPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly, which requires the field to be visible to this package; a null
   * value is stored unchanged.
   */
  public static void injectMErrorHandler(ChangeOrganizationPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(ChangeOrganizationPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(ChangeOrganizationPresenter instance,
      AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
