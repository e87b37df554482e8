/*
 * Writes the app manager, application and error handler into an AddCohabitantPresenter that
 * already exists. injectMembers pulls one value from each stored provider and passes it to the
 * static per-field setters, which the presenter's factory also calls right after construction. The
 * setters assign the presenter's fields directly, which requires those fields to be non-private
 * and reachable from this package.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddCohabitantPresenter_MembersInjector implements MembersInjector<AddCohabitantPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddCohabitantPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddCohabitantPresenter> create(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddCohabitantPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddCohabitantPresenter instance) {
    // Each setter touches one field, so the order only decides which provider is resolved first.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Plain assignment with no null check; a null argument simply leaves the field null.
   */
  public static void injectMAppManager(AddCohabitantPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AddCohabitantPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(AddCohabitantPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
