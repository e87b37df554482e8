/*
 * Sets the RxErrorHandler field on an existing PicturePresenter. The handler comes from the stored
 * provider in injectMembers, or from a given value in the static method the factory uses.
 */
package com.fh.gj.res.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PicturePresenter_MembersInjector implements MembersInjector<PicturePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PicturePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<PicturePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PicturePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(PicturePresenter instance) {
    // Pulls a handler from the provider on every call and overwrites any handler already set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(PicturePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
