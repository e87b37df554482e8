/*
 * Writes the RxErrorHandler into an already built CommonWebPayPresenter. It takes the handler from
 * the held provider in injectMembers, or directly through the static method the factory calls.
 */
package com.fh.gj.res.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CommonWebPayPresenter_MembersInjector implements MembersInjector<CommonWebPayPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public CommonWebPayPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<CommonWebPayPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new CommonWebPayPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(CommonWebPayPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Assigns the field directly, which works because the field has no access modifier and this
   * class is in the presenter's package.
   */
  public static void injectMErrorHandler(CommonWebPayPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
