/*
 * Writes the error handler, application and app manager fields of a constructed
 * FinishedRepairsPresenter, in that order. injectMembers resolves one value per provider and
 * passes it to a static setter. FinishedRepairsPresenter_Factory.get calls the same setters
 * directly with values it resolved itself, so both routes leave the fields in the same state.
 */
package com.fh.gj.house.mvp.presenter.workOrder;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of FinishedRepairsPresenter.
 */
public final class FinishedRepairsPresenter_MembersInjector implements MembersInjector<FinishedRepairsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Argument order matches create and the factory's provider order; all three types differ, so
   * swapped arguments fail to compile.
   */
  public FinishedRepairsPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<FinishedRepairsPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new FinishedRepairsPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(FinishedRepairsPresenter instance) {
    // The setters are independent, so their order carries no dependency.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Direct assignment, so a repeated call replaces the earlier value.
   */
  public static void injectMErrorHandler(FinishedRepairsPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(FinishedRepairsPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(FinishedRepairsPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
