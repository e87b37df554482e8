/*
 * Builds CommonWebPayPresenter for Dagger in two steps. The constructor receives the model and
 * view from their providers, then the error handler is written into the field through the members
 * injector. Each get call asks every provider again and returns a new presenter.
 */
package com.fh.gj.res.mvp.presenter;

import com.fh.gj.res.mvp.contract.CommonPayWebContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWebPayPresenter_Factory implements Factory<CommonWebPayPresenter> {
  private final Provider<CommonPayWebContract.Model> modelProvider;

  private final Provider<CommonPayWebContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommonWebPayPresenter_Factory(
      Provider<CommonPayWebContract.Model> modelProvider,
      Provider<CommonPayWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CommonWebPayPresenter get() {
    CommonWebPayPresenter instance =
        new CommonWebPayPresenter(modelProvider.get(), rootViewProvider.get());
    // Runs after construction because mErrorHandler is a field, not a constructor argument.
    CommonWebPayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CommonWebPayPresenter_Factory create(
      Provider<CommonPayWebContract.Model> modelProvider,
      Provider<CommonPayWebContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonWebPayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so the returned presenter's mErrorHandler stays unset until the caller
   * injects it.
   */
  public static CommonWebPayPresenter newInstance(
      CommonPayWebContract.Model model, CommonPayWebContract.View rootView) {
    return new CommonWebPayPresenter(model, rootView);
  }
}
