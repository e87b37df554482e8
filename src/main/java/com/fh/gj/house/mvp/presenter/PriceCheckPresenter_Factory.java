/*
 * Creates PriceCheckPresenter objects: the model and view go to the constructor, and the
 * RxErrorHandler, Application and AppManager are then set as fields through
 * PriceCheckPresenter_MembersInjector. Every dependency arrives as a provider, so the factory can
 * be built before any of them is resolved.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.PriceCheckContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PriceCheckPresenter_Factory implements Factory<PriceCheckPresenter> {
  private final Provider<PriceCheckContract.Model> modelProvider;

  private final Provider<PriceCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PriceCheckPresenter_Factory(Provider<PriceCheckContract.Model> modelProvider,
      Provider<PriceCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * A new presenter each call; provider values are fetched in the order model, view, error
   * handler, application, app manager, and an exception at any step returns no presenter.
   */
  @Override
  public PriceCheckPresenter get() {
    PriceCheckPresenter instance = new PriceCheckPresenter(modelProvider.get(), rootViewProvider.get());
    PriceCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PriceCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PriceCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it only stores the five providers.
   */
  public static PriceCheckPresenter_Factory create(Provider<PriceCheckContract.Model> modelProvider,
      Provider<PriceCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PriceCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Uses the constructor alone, leaving the three framework fields unset for the caller to fill,
   * for example with the static setters on PriceCheckPresenter_MembersInjector.
   */
  public static PriceCheckPresenter newInstance(PriceCheckContract.Model model,
      PriceCheckContract.View rootView) {
    return new PriceCheckPresenter(model, rootView);
  }
}
