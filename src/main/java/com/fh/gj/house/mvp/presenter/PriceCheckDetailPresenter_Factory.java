/*
 * Produces PriceCheckDetailPresenter objects for the injection graph. get() builds each one from
 * the model and view providers, then completes it with the three framework fields via
 * PriceCheckDetailPresenter_MembersInjector, so a returned presenter has all five dependencies in
 * place. newInstance is the constructor-only path.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.PriceCheckDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Implements Dagger's Factory, whose get() the graph calls whenever a PriceCheckDetailPresenter is
 * needed.
 */
public final class PriceCheckDetailPresenter_Factory implements Factory<PriceCheckDetailPresenter> {
  private final Provider<PriceCheckDetailContract.Model> modelProvider;

  private final Provider<PriceCheckDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public PriceCheckDetailPresenter_Factory(Provider<PriceCheckDetailContract.Model> modelProvider,
      Provider<PriceCheckDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * No caching: two calls yield two distinct presenters, each asking every provider again. Field
   * injection comes after the constructor, so code in the constructor cannot see values from those
   * three providers.
   */
  @Override
  public PriceCheckDetailPresenter get() {
    PriceCheckDetailPresenter instance = new PriceCheckDetailPresenter(modelProvider.get(), rootViewProvider.get());
    PriceCheckDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PriceCheckDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PriceCheckDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it stores the providers and resolves none of them.
   */
  public static PriceCheckDetailPresenter_Factory create(
      Provider<PriceCheckDetailContract.Model> modelProvider,
      Provider<PriceCheckDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new PriceCheckDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three field assignments, so a caller that needs them must set them itself.
   */
  public static PriceCheckDetailPresenter newInstance(PriceCheckDetailContract.Model model,
      PriceCheckDetailContract.View rootView) {
    return new PriceCheckDetailPresenter(model, rootView);
  }
}
