/*
 * Writes the error handler, Application and AppManager fields of a BoardSetPresenter that already
 * exists. injectMembers reads one value from each stored provider and passes it to the static
 * setter for that field. The static setters are also what BoardSetPresenter_Factory uses after
 * construction.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BoardSetPresenter_MembersInjector implements MembersInjector<BoardSetPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BoardSetPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the constructor; the providers are kept for injectMembers and are not read here.
   */
  public static MembersInjector<BoardSetPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BoardSetPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(BoardSetPresenter instance) {
    // The providers are read again on every call, and the fields are overwritten, so a second call
    // replaces the values set by the first.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A bare field assignment with no null check; passing null leaves the field null.
   */
  public static void injectMErrorHandler(BoardSetPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(BoardSetPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(BoardSetPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
