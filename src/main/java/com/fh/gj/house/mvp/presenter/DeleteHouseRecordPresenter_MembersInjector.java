/*
 * Writes the error handler, Application and AppManager into the matching @Inject fields of an
 * existing DeleteHouseRecordPresenter. injectMembers pulls one value from each provider and hands
 * it to the static setter for that field. DeleteHouseRecordPresenter_Factory calls those same
 * setters right after it runs the constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DeleteHouseRecordPresenter_MembersInjector implements MembersInjector<DeleteHouseRecordPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without querying them; values are fetched only when injectMembers runs.
   */
  public DeleteHouseRecordPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<DeleteHouseRecordPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new DeleteHouseRecordPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(DeleteHouseRecordPresenter instance) {
    // No check is made on the values: whatever a provider returns is stored as is.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Assigns the field directly; this compiles only because the field is not private and this class
   * shares the presenter's package.
   */
  public static void injectMErrorHandler(DeleteHouseRecordPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(DeleteHouseRecordPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(DeleteHouseRecordPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
