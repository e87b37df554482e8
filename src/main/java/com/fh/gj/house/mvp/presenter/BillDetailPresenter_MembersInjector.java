/*
 * Sets the error handler field of an existing BillDetailPresenter in one of two ways.
 * injectMembers takes it from the stored provider, and the static injectMErrorHandler takes it as
 * an argument; the factory uses the static method right after construction.
 */
package com.fh.gj.house.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillDetailPresenter_MembersInjector implements MembersInjector<BillDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public BillDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<BillDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new BillDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(BillDetailPresenter instance) {
    // Asks the provider for a handler on each call and overwrites any handler already in the
    // field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(BillDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
