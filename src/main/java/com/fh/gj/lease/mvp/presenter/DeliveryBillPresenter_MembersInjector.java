/*
 * Fills the error handler, application and app manager fields of an existing
 * DeliveryBillPresenter. injectMembers reads one value per provider and passes it to the matching
 * static setter; DeliveryBillPresenter_Factory calls the same setters directly after construction,
 * so both creation paths assign fields identically.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeliveryBillPresenter_MembersInjector implements MembersInjector<DeliveryBillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public DeliveryBillPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DeliveryBillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new DeliveryBillPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryBillPresenter instance) {
    // Each call re-queries the providers, so a second injection can replace existing fields with
    // different objects.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Unconditional assignment that overwrites any prior value, null included.
   */
  public static void injectMErrorHandler(DeliveryBillPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * The application reference is stored without any check.
   */
  public static void injectMApplication(DeliveryBillPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Assigned last in both injectMembers and the factory's get().
   */
  public static void injectMAppManager(DeliveryBillPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
