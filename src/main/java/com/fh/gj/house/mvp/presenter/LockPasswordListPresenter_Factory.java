/*
 * Builds LockPasswordListPresenter objects for Dagger. get() asks the model and view providers for
 * values, constructs the presenter through newInstance, and then fills the error handler,
 * application and app manager fields through the members injector's static setters. The providers
 * are held in final fields and only read during get(), so each call runs the whole
 * construct-then-inject sequence again.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.LockPasswordListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LockPasswordListPresenter_Factory implements Factory<LockPasswordListPresenter> {
  private final Provider<LockPasswordListContract.Model> modelProvider;

  private final Provider<LockPasswordListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LockPasswordListPresenter_Factory(Provider<LockPasswordListContract.Model> modelProvider,
      Provider<LockPasswordListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LockPasswordListPresenter get() {
    // The constructor takes only model and view; the remaining dependencies are assigned to fields
    // afterwards, so the order here cannot be reversed.
    LockPasswordListPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This matches injectMembers in the members injector: error handler first, then application,
    // then app manager.
    LockPasswordListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LockPasswordListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LockPasswordListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create does nothing beyond wrapping the providers; none of them is called here.
   */
  public static LockPasswordListPresenter_Factory create(
      Provider<LockPasswordListContract.Model> modelProvider,
      Provider<LockPasswordListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LockPasswordListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * newInstance skips field injection, so a caller using it must assign the three injected fields
   * itself.
   */
  public static LockPasswordListPresenter newInstance(LockPasswordListContract.Model model,
      LockPasswordListContract.View rootView) {
    return new LockPasswordListPresenter(model, rootView);
  }
}
