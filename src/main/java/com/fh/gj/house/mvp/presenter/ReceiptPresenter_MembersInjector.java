/*
 * Sets the single injected field of a ReceiptPresenter, its RxErrorHandler, taken from a stored
 * provider on each injectMembers call.
 */
package com.fh.gj.house.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReceiptPresenter_MembersInjector implements MembersInjector<ReceiptPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ReceiptPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ReceiptPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ReceiptPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ReceiptPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Used by ReceiptPresenter_Factory right after construction as well as by injectMembers; a null
   * argument is stored unchecked.
   */
  public static void injectMErrorHandler(ReceiptPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
