/*
 * Fills the error handler, application and app manager fields of a constructed
 * RegisterMaintainOrCleanKeepPresenter. injectMembers resolves each stored provider once per call
 * and hands the value to a static setter. RegisterMaintainOrCleanKeepPresenter_Factory.get uses
 * those same setters with values it resolved itself. Because the setters take plain values, both
 * paths can share them.
 */
package com.fh.gj.house.mvp.presenter.workOrder;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RegisterMaintainOrCleanKeepPresenter.
 */
public final class RegisterMaintainOrCleanKeepPresenter_MembersInjector implements MembersInjector<RegisterMaintainOrCleanKeepPresenter> {
  /**
   * Unresolved until injectMembers runs, so building the injector asks for nothing.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RegisterMaintainOrCleanKeepPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RegisterMaintainOrCleanKeepPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new RegisterMaintainOrCleanKeepPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RegisterMaintainOrCleanKeepPresenter instance) {
    // The three setters are independent; the order only follows the provider declarations.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment, so a repeated call replaces the earlier value and a null is stored as
   * passed.
   */
  public static void injectMErrorHandler(RegisterMaintainOrCleanKeepPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RegisterMaintainOrCleanKeepPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(RegisterMaintainOrCleanKeepPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
