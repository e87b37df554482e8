/*
 * Sets the single @Inject error-handler field of an existing EmergencyContactPresenter. It reads
 * the stored provider and assigns the value through injectMErrorHandler, the same static setter
 * EmergencyContactPresenter_Factory calls after construction.
 */
package com.fh.gj.house.mvp.presenter;


import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmergencyContactPresenter_MembersInjector implements MembersInjector<EmergencyContactPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EmergencyContactPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<EmergencyContactPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EmergencyContactPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(EmergencyContactPresenter instance) {
    // The provider is read on each call, so injecting twice replaces the handler with a fresh
    // value.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(EmergencyContactPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
