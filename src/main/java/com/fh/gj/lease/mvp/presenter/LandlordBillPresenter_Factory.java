/*
 * Creates LandlordBillPresenter objects from a model and a view, then assigns only the error
 * handler through LandlordBillPresenter_MembersInjector. Every get() call asks all three providers
 * again, and newInstance is a constructor-only path that leaves the error handler unset.
 */
package com.fh.gj.lease.mvp.presenter;

import com.fh.gj.lease.mvp.contract.LandlordBillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LandlordBillPresenter_Factory implements Factory<LandlordBillPresenter> {
  private final Provider<LandlordBillContract.Model> modelProvider;

  private final Provider<LandlordBillContract.View> rootViewProvider;

  /**
   * The sole field-injected dependency; this presenter receives no application or app manager.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LandlordBillPresenter_Factory(Provider<LandlordBillContract.Model> modelProvider,
      Provider<LandlordBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public LandlordBillPresenter get() {
    // The setter writes into an existing instance, so the constructor must run first.
    LandlordBillPresenter instance = new LandlordBillPresenter(modelProvider.get(), rootViewProvider.get());
    // If the error handler provider throws, the new presenter is dropped rather than returned
    // without a handler.
    LandlordBillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static LandlordBillPresenter_Factory create(
      Provider<LandlordBillContract.Model> modelProvider,
      Provider<LandlordBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // The providers are kept unchecked, so a null one causes a NullPointerException only on the
    // first get().
    return new LandlordBillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * The caller must assign the error handler if the presenter needs one, since this path does not.
   */
  public static LandlordBillPresenter newInstance(LandlordBillContract.Model model, LandlordBillContract.View rootView) {
    return new LandlordBillPresenter(model, rootView);
  }
}
