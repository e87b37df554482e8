/*
 * Fills the RxErrorHandler, Application and AppManager fields of an existing LivePeoplePresenter.
 * injectMembers takes one value from each stored provider and hands it to a static setter, which
 * assigns the presenter field directly. The presenter factory reuses these static setters after
 * construction, so both paths leave the fields in the same state.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePeoplePresenter_MembersInjector implements MembersInjector<LivePeoplePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LivePeoplePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LivePeoplePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LivePeoplePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(LivePeoplePresenter instance) {
    // The fields are assigned in a fixed order: error handler, application, app manager. Each
    // value comes from a new provider call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the package-visible field directly and stores null as given. The presenter's onDestroy
   * later resets this field to null.
   */
  public static void injectMErrorHandler(LivePeoplePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(LivePeoplePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(LivePeoplePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
