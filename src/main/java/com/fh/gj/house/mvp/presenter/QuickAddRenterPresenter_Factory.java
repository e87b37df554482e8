/*
 * Supplies fully wired QuickAddRenterPresenter objects. The constructor receives the model and
 * view, and get() then injects the error handler, application and app manager through
 * QuickAddRenterPresenter_MembersInjector's static setters. create and the public constructor
 * build the same factory; newInstance bypasses the providers for callers that already hold a model
 * and view.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.QuickAddRenterContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The five providers are final and set once, so a factory keeps the same sources for its whole
 * life.
 */
public final class QuickAddRenterPresenter_Factory implements Factory<QuickAddRenterPresenter> {
  private final Provider<QuickAddRenterContract.Model> modelProvider;

  private final Provider<QuickAddRenterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public QuickAddRenterPresenter_Factory(Provider<QuickAddRenterContract.Model> modelProvider,
      Provider<QuickAddRenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Constructor injection runs before field injection, so this factory has not set the three
   * fields while the constructor executes, and has set them before get() returns. Each call makes
   * a fresh presenter.
   */
  @Override
  public QuickAddRenterPresenter get() {
    QuickAddRenterPresenter instance = new QuickAddRenterPresenter(modelProvider.get(), rootViewProvider.get());
    QuickAddRenterPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    QuickAddRenterPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    QuickAddRenterPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static QuickAddRenterPresenter_Factory create(
      Provider<QuickAddRenterContract.Model> modelProvider,
      Provider<QuickAddRenterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new QuickAddRenterPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * No field injection here; the returned presenter lacks the three framework fields.
   */
  public static QuickAddRenterPresenter newInstance(QuickAddRenterContract.Model model,
      QuickAddRenterContract.View rootView) {
    return new QuickAddRenterPresenter(model, rootView);
  }
}
