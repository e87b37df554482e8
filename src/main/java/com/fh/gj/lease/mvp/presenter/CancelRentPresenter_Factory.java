/*
 * Builds CancelRentPresenter objects from a model and a view, then sets only one field, the error
 * handler, through CancelRentPresenter_MembersInjector. Each get() call fetches fresh values from
 * all three providers, and newInstance calls the constructor without setting the error handler.
 */
package com.fh.gj.lease.mvp.presenter;

import com.fh.gj.lease.mvp.contract.CancelRentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelRentPresenter_Factory implements Factory<CancelRentPresenter> {
  private final Provider<CancelRentContract.Model> modelProvider;

  private final Provider<CancelRentContract.View> rootViewProvider;

  /**
   * The only field-injected dependency; this presenter takes no application or app manager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CancelRentPresenter_Factory(Provider<CancelRentContract.Model> modelProvider,
      Provider<CancelRentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public CancelRentPresenter get() {
    // Construction comes before the setter because the setter writes into an existing instance.
    CancelRentPresenter instance = new CancelRentPresenter(modelProvider.get(), rootViewProvider.get());
    // If this provider throws, the constructed presenter is discarded rather than returned without
    // its error handler.
    CancelRentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static CancelRentPresenter_Factory create(
      Provider<CancelRentContract.Model> modelProvider,
      Provider<CancelRentContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Providers are kept unchecked; a null one fails on the first get() with a
    // NullPointerException.
    return new CancelRentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The result has no error handler assigned unless the caller sets one.
   */
  public static CancelRentPresenter newInstance(CancelRentContract.Model model, CancelRentContract.View rootView) {
    return new CancelRentPresenter(model, rootView);
  }
}
