/*
 * Writes the error handler, app manager and application fields of a constructed
 * WorkOrderDetailPresenter. injectMembers asks each stored provider for one value and passes it to
 * the matching static setter. WorkOrderDetailPresenter_Factory.get calls those setters with values
 * it resolved itself, so both routes end with the same field state.
 */
package com.fh.gj.house.mvp.presenter.workOrder;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of WorkOrderDetailPresenter.
 */
public final class WorkOrderDetailPresenter_MembersInjector implements MembersInjector<WorkOrderDetailPresenter> {
  /**
   * Kept as providers, so no value is resolved before a presenter is injected.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Argument order matches create, and the three distinct types make a swap a compile error.
   */
  public WorkOrderDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WorkOrderDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new WorkOrderDetailPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(WorkOrderDetailPresenter instance) {
    // No setter reads another field, so this order carries no dependency.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly, so calling again overwrites the earlier value.
   */
  public static void injectMErrorHandler(WorkOrderDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(WorkOrderDetailPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(WorkOrderDetailPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
