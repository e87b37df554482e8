/*
 * Sets the error handler on an already built LandlordBillPresenter, either through injectMembers
 * reading the stored provider or through the static setter, which LandlordBillPresenter_Factory
 * calls right after construction.
 */
package com.fh.gj.lease.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LandlordBillPresenter_MembersInjector implements MembersInjector<LandlordBillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LandlordBillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LandlordBillPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LandlordBillPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LandlordBillPresenter instance) {
    // The provider is queried on each call, so repeated injection may replace the handler with a
    // different object.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns unconditionally, overwriting any earlier value including with null.
   */
  public static void injectMErrorHandler(LandlordBillPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
