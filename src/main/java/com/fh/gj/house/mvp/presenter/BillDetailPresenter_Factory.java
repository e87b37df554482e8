/*
 * Builds BillDetailPresenter objects for Dagger. get() pulls a model and a view from their
 * providers and constructs the presenter with them, then sets its error handler through
 * BillDetailPresenter_MembersInjector.
 */
package com.fh.gj.house.mvp.presenter;

import com.fh.gj.house.mvp.contract.BillDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillDetailPresenter_Factory implements Factory<BillDetailPresenter> {
  private final Provider<BillDetailContract.Model> modelProvider;

  private final Provider<BillDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BillDetailPresenter_Factory(Provider<BillDetailContract.Model> modelProvider,
      Provider<BillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public BillDetailPresenter get() {
    // Each call constructs a new presenter. Whether the model and view are shared between
    // presenters depends on their providers, not on this factory.
    BillDetailPresenter instance = new BillDetailPresenter(modelProvider.get(), rootViewProvider.get());
    // The handler is set only after the constructor returns, so it is still unset while the
    // constructor runs and the constructor must not use mErrorHandler.
    BillDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static BillDetailPresenter_Factory create(
      Provider<BillDetailContract.Model> modelProvider,
      Provider<BillDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BillDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Skips field injection, so a presenter made here has no error handler until the caller sets
   * one, for example with injectMErrorHandler.
   */
  public static BillDetailPresenter newInstance(BillDetailContract.Model model,
      BillDetailContract.View rootView) {
    return new BillDetailPresenter(model, rootView);
  }
}
