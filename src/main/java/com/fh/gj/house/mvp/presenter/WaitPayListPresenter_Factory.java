/*
 * Builds a new WaitPayListPresenter on each get call. It takes the constructor arguments from the
 * model and view providers, then fills the three injected fields through
 * WaitPayListPresenter_MembersInjector before returning the instance. create wraps five providers
 * in a factory. newInstance only constructs the presenter and leaves those fields unset, so a
 * caller using it must inject them itself.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitPayListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WaitPayListPresenter_Factory implements Factory<WaitPayListPresenter> {
  private final Provider<WaitPayListContract.Model> modelProvider;

  private final Provider<WaitPayListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WaitPayListPresenter_Factory(
      Provider<WaitPayListContract.Model> modelProvider,
      Provider<WaitPayListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Field injection happens after construction, so the presenter's constructor cannot rely on
   * mErrorHandler, mApplication or mAppManager. All five providers are queried again on every
   * call.
   */
  @Override
  public WaitPayListPresenter get() {
    WaitPayListPresenter instance =
        new WaitPayListPresenter(modelProvider.get(), rootViewProvider.get());
    WaitPayListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WaitPayListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WaitPayListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WaitPayListPresenter_Factory create(
      Provider<WaitPayListContract.Model> modelProvider,
      Provider<WaitPayListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WaitPayListPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mAppManagerProvider);
  }

  /**
   * No field injection happens here: the error handler, application and app manager stay null
   * until assigned elsewhere.
   */
  public static WaitPayListPresenter newInstance(
      WaitPayListContract.Model model, WaitPayListContract.View rootView) {
    return new WaitPayListPresenter(model, rootView);
  }
}
