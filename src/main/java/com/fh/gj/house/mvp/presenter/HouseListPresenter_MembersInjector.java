/*
 * Sets HouseListPresenter's three injected fields (error handler, Application and AppManager) on
 * an existing instance. injectMembers takes one value from each provider and hands it to the
 * static setter for that field. HouseListPresenter_Factory calls the same setters right after
 * construction, so both routes fill the fields the same way.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HouseListPresenter_MembersInjector implements MembersInjector<HouseListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public HouseListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<HouseListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new HouseListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(HouseListPresenter instance) {
    // Calling this twice replaces the fields with fresh provider values rather than keeping the
    // first ones.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write that requires mErrorHandler to stay non-private in HouseListPresenter.
   * Otherwise this code would not compile.
   */
  public static void injectMErrorHandler(HouseListPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(HouseListPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * HouseListPresenter.onDestroy later sets this field back to null.
   */
  public static void injectMAppManager(HouseListPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
