/*
 * Sets PageUserPresenter's only injected field, the RxErrorHandler, either through injectMembers
 * with the stored provider or through the static setter that PageUserPresenter_Factory also calls.
 */
package com.fh.gj.house.mvp.presenter;


import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PageUserPresenter_MembersInjector implements MembersInjector<PageUserPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PageUserPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PageUserPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PageUserPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PageUserPresenter instance) {
    // Queries the provider on every call, so repeated calls replace the field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(PageUserPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
