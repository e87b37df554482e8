/*
 * Creates RenterWithDayPresenter instances on request. The factory stores five providers. On each
 * get() call it reads the model and view providers for the constructor, then the error handler,
 * application and app manager providers, whose values are written through
 * RenterWithDayPresenter_MembersInjector. create builds a factory from the same five providers,
 * and newInstance returns a presenter built from a given model and view with no field injection.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RenterWithDayPresenter_Factory implements Factory<RenterWithDayPresenter> {
  /**
   * Resolved only inside get(), so the model may differ between presenters if this provider
   * returns a new object each time.
   */
  private final Provider<RenterWithDayContract.Model> modelProvider;

  private final Provider<RenterWithDayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RenterWithDayPresenter_Factory(Provider<RenterWithDayContract.Model> modelProvider,
      Provider<RenterWithDayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RenterWithDayPresenter get() {
    // The presenter's constructor passes model and view to BasePresenter, so both are in place
    // before the field setters below run.
    RenterWithDayPresenter instance = new RenterWithDayPresenter(modelProvider.get(), rootViewProvider.get());
    RenterWithDayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RenterWithDayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RenterWithDayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Does no work beyond the constructor; the providers are stored as given.
   */
  public static RenterWithDayPresenter_Factory create(
      Provider<RenterWithDayContract.Model> modelProvider,
      Provider<RenterWithDayContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RenterWithDayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has null mErrorHandler, mApplication and mAppManager until
   * something assigns them.
   */
  public static RenterWithDayPresenter newInstance(RenterWithDayContract.Model model,
      RenterWithDayContract.View rootView) {
    return new RenterWithDayPresenter(model, rootView);
  }
}
