/*
 * Creates the message-list presenter. The Model and View go into the constructor, then the
 * RxErrorHandler, Application and AppManager are assigned to fields through
 * BaseMessageListPresenter_MembersInjector. create() wraps the five providers, and each get()
 * resolves all five and returns a new presenter. Because field injection follows construction,
 * those three fields are still null while the constructor runs.
 */
package com.fh.gj.message.mvp.presenter;

import android.app.Application;

import com.fh.gj.message.mvp.contract.BaseMessageListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BaseMessageListPresenter_Factory implements Factory<BaseMessageListPresenter> {
  /**
   * The Model and View providers feed the constructor; the remaining three feed field injection
   * after it.
   */
  private final Provider<BaseMessageListContract.Model> modelProvider;

  private final Provider<BaseMessageListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BaseMessageListPresenter_Factory(Provider<BaseMessageListContract.Model> modelProvider,
      Provider<BaseMessageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BaseMessageListPresenter get() {
    BaseMessageListPresenter instance = new BaseMessageListPresenter(modelProvider.get(), rootViewProvider.get());
    // Same order as injectMembers in the members injector: error handler, Application, then
    // AppManager, each resolved just before it is assigned.
    BaseMessageListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BaseMessageListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BaseMessageListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BaseMessageListPresenter_Factory create(
      Provider<BaseMessageListContract.Model> modelProvider,
      Provider<BaseMessageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BaseMessageListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so mErrorHandler, mApplication and mAppManager
   * stay unset until the members injector runs.
   */
  public static BaseMessageListPresenter newInstance(BaseMessageListContract.Model model,
      BaseMessageListContract.View rootView) {
    return new BaseMessageListPresenter(model, rootView);
  }
}
