/*
 * Injects the RxErrorHandler field of an UploadPresenter that already exists. The handler comes
 * from the stored provider, or through the static method from a value the factory supplies.
 */
package com.fh.gj.res.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPresenter_MembersInjector implements MembersInjector<UploadPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UploadPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<UploadPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UploadPresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(UploadPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Plain field assignment, possible because the field has no access modifier and this class is in
   * the same package.
   */
  public static void injectMErrorHandler(UploadPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
