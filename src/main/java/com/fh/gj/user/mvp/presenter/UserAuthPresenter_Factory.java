/*
 * Builds UserAuthPresenter objects from five providers. The model and view providers feed the
 * constructor. The other three feed field setters borrowed from UserAuthPresenter_MembersInjector.
 * The providers are read on every get call, never when the factory is created.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.UserAuthContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UserAuthPresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class UserAuthPresenter_Factory implements Factory<UserAuthPresenter> {
  /**
   * Stored unresolved, so each get call receives whatever model the binding provides at that
   * moment.
   */
  private final Provider<UserAuthContract.Model> modelProvider;

  private final Provider<UserAuthContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UserAuthPresenter_Factory(Provider<UserAuthContract.Model> modelProvider,
      Provider<UserAuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public UserAuthPresenter get() {
    // Because the constructor runs first, code inside it sees the error handler, application and
    // app manager fields before they are assigned.
    UserAuthPresenter instance = new UserAuthPresenter(modelProvider.get(), rootViewProvider.get());
    UserAuthPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UserAuthPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UserAuthPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Each call returns a new presenter; this factory keeps no instance between calls.
    return instance;
  }

  public static UserAuthPresenter_Factory create(Provider<UserAuthContract.Model> modelProvider,
      Provider<UserAuthContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This only wraps the providers; nothing is resolved here.
    return new UserAuthPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the three fields stay unset until someone calls the
   * UserAuthPresenter_MembersInjector setters.
   */
  public static UserAuthPresenter newInstance(UserAuthContract.Model model, UserAuthContract.View rootView) {
    return new UserAuthPresenter(model, rootView);
  }
}
