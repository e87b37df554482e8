/*
 * Writes the RxErrorHandler, Application and AppManager fields of a QuickAddRenterPresenter.
 * injectMembers takes each value from its stored provider and assigns it through a public static
 * setter; QuickAddRenterPresenter_Factory calls those same setters after building a presenter, so
 * both paths fill the fields identically.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Follows Dagger's MembersInjector contract: field assignment only, on an instance the caller
 * already owns.
 */
public final class QuickAddRenterPresenter_MembersInjector implements MembersInjector<QuickAddRenterPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QuickAddRenterPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<QuickAddRenterPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QuickAddRenterPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calling this again on the same presenter fetches new provider values and overwrites all three
   * fields.
   */
  @Override
  public void injectMembers(QuickAddRenterPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Field access is direct, so the presenter's field must stay visible to this package for the
   * write to compile.
   */
  public static void injectMErrorHandler(QuickAddRenterPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(QuickAddRenterPresenter instance,
      Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(QuickAddRenterPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
