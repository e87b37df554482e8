/*
 * Sets the single @Inject field of an existing ContractDetailPresenter, its RxErrorHandler.
 */
package com.fh.gj.house.mvp.presenter;


import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractDetailPresenter_MembersInjector implements MembersInjector<ContractDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContractDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<ContractDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContractDetailPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(ContractDetailPresenter instance) {
    // The provider is asked on each call, so injecting two presenters means two get() calls.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Static, so the factory can reuse it after construction without building an injector.
   */
  public static void injectMErrorHandler(ContractDetailPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
