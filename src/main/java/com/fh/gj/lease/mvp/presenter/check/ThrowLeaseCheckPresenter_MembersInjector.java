/*
 * Writes an error handler, an AppManager and an Application into a ThrowLeaseCheckPresenter that
 * already exists. The order is error handler, then app manager, then application, matching this
 * presenter's factory and not the order used by the other check presenters. injectMembers pulls
 * one value per provider and passes it to a static setter that assigns it directly, so a
 * provider's null is stored as it is.
 */
package com.fh.gj.lease.mvp.presenter.check;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a ThrowLeaseCheckPresenter that already exists.
 */
public final class ThrowLeaseCheckPresenter_MembersInjector implements MembersInjector<ThrowLeaseCheckPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ThrowLeaseCheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThrowLeaseCheckPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new ThrowLeaseCheckPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ThrowLeaseCheckPresenter instance) {
    // Providers are read on every call, so injecting a second time replaces all three fields.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so a caller holding the value, such as the factory, can set it without a provider; the
   * direct write needs package access to the field.
   */
  public static void injectMErrorHandler(ThrowLeaseCheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(ThrowLeaseCheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(ThrowLeaseCheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
