/*
 * Splits RuleHousePresenter creation into a constructor step and a field step. The field step goes
 * through the static setters of RuleHousePresenter_MembersInjector, so injection by this factory
 * and by that injector assigns the same fields. create() and the constructor only hold the five
 * providers. get() reads all of them on each call and returns a fresh presenter. newInstance()
 * performs only the constructor step.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.RuleHouseContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new RuleHousePresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class RuleHousePresenter_Factory implements Factory<RuleHousePresenter> {
  private final Provider<RuleHouseContract.Model> modelProvider;

  private final Provider<RuleHouseContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public RuleHousePresenter_Factory(Provider<RuleHouseContract.Model> modelProvider,
      Provider<RuleHouseContract.View> rootViewProvider,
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
  public RuleHousePresenter get() {
    // The model is read before the view. The error handler, application and app manager are read
    // only after the constructor returns, so they are unset while it runs.
    RuleHousePresenter instance = new RuleHousePresenter(modelProvider.get(), rootViewProvider.get());
    RuleHousePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RuleHousePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RuleHousePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RuleHousePresenter_Factory create(Provider<RuleHouseContract.Model> modelProvider,
      Provider<RuleHouseContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // No provider is read here. Failures in resolving a binding surface only when get() is called.
    return new RuleHousePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The presenter returned here has none of its three framework fields assigned. Something must
   * inject them before they are read.
   */
  public static RuleHousePresenter newInstance(RuleHouseContract.Model model, RuleHouseContract.View rootView) {
    return new RuleHousePresenter(model, rootView);
  }
}
