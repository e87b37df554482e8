/*
 * Assigns the three injected fields of a RenterWithDayPresenter after it has been built.
 * injectMembers reads one value from each stored Provider and passes it to the matching static
 * setter. RenterWithDayPresenter_Factory.get uses those static setters directly without creating
 * an instance of this class.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterWithDayPresenter_MembersInjector implements MembersInjector<RenterWithDayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenterWithDayPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RenterWithDayPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenterWithDayPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RenterWithDayPresenter instance) {
    // The order is error handler, then application, then app manager, the same order the factory
    // uses.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(RenterWithDayPresenter instance,
      RxErrorHandler mErrorHandler) {
    // Writes straight into the package-visible field the presenter marks with @Inject; a value set
    // earlier is replaced.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RenterWithDayPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * The presenter's onDestroy nulls this field again, so a destroyed presenter keeps no app
   * manager reference.
   */
  public static void injectMAppManager(RenterWithDayPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
