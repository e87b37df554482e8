/*
 * Sets the error handler on an already built CancelRentPresenter, either via injectMembers, which
 * reads the stored provider, or via the static setter, which CancelRentPresenter_Factory calls
 * right after construction.
 */
package com.fh.gj.lease.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CancelRentPresenter_MembersInjector implements MembersInjector<CancelRentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CancelRentPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CancelRentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CancelRentPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CancelRentPresenter instance) {
    // The provider is asked again on every call, so injecting twice may replace the handler.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Plain overwrite with no null check.
   */
  public static void injectMErrorHandler(CancelRentPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
