/*
 * Sets the error handler, Application and AppManager fields on an existing AccountRulePresenter.
 * The instance form, injectMembers(), pulls one value from each held provider and routes it
 * through the static setters. Those setters are public and static so that
 * AccountRulePresenter_Factory can apply the same assignments immediately after building a
 * presenter, without holding an injector.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AccountRulePresenter_MembersInjector implements MembersInjector<AccountRulePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AccountRulePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same effect as the constructor, exposed as a static method that returns the MembersInjector
   * interface.
   */
  public static MembersInjector<AccountRulePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AccountRulePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The providers are queried on every call, so repeated injection into one presenter replaces
   * each field with a fresh value from its provider.
   */
  @Override
  public void injectMembers(AccountRulePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Plain field assignment: it needs the field to be visible to this package, and it stores null
   * if null is passed.
   */
  public static void injectMErrorHandler(AccountRulePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(AccountRulePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(AccountRulePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
