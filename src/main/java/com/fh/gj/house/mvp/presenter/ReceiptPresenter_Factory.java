/*
 * Creates ReceiptPresenter objects from a model, a view and an RxErrorHandler provider. Unlike the
 * other presenter factories here, it sets only the error handler after construction; no
 * application or app manager is injected.
 */
package com.fh.gj.house.mvp.presenter;

import com.fh.gj.house.mvp.contract.ReceiptContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds providers only; nothing is resolved until get() runs.
 */
public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  private final Provider<ReceiptContract.Model> modelProvider;

  private final Provider<ReceiptContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReceiptPresenter_Factory(Provider<ReceiptContract.Model> modelProvider,
      Provider<ReceiptContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  /**
   * A fresh presenter per call, built from the model and view, then given its error handler
   * through ReceiptPresenter_MembersInjector.
   */
  @Override
  public ReceiptPresenter get() {
    ReceiptPresenter instance = new ReceiptPresenter(modelProvider.get(), rootViewProvider.get());
    ReceiptPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ReceiptPresenter_Factory create(Provider<ReceiptContract.Model> modelProvider,
      Provider<ReceiptContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReceiptPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Constructor only, so mErrorHandler is not set by this path.
   */
  public static ReceiptPresenter newInstance(ReceiptContract.Model model,
      ReceiptContract.View rootView) {
    return new ReceiptPresenter(model, rootView);
  }
}
