/*
 * Fills the one field-injected member of an AddBillPresenter, its RxErrorHandler, from a stored
 * Provider. injectMembers resolves the provider and passes the value to the static setter, which
 * other code can also call directly.
 */
package com.fh.gj.house.mvp.presenter;


import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBillPresenter_MembersInjector implements MembersInjector<AddBillPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddBillPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddBillPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddBillPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddBillPresenter instance) {
    // get() is called again on every call, so instances share one handler only if the provider
    // returns the same object.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(AddBillPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
