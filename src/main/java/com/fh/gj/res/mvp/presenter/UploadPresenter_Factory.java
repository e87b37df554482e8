/*
 * Produces UploadPresenter for Dagger. Each get builds a new presenter from the model and view
 * providers and then injects the error handler field through UploadPresenter_MembersInjector.
 */
package com.fh.gj.res.mvp.presenter;

import com.fh.gj.res.mvp.contract.UploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final Provider<UploadContract.Model> modelProvider;

  private final Provider<UploadContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public UploadPresenter_Factory(
      Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public UploadPresenter get() {
    UploadPresenter instance = new UploadPresenter(modelProvider.get(), rootViewProvider.get());
    // Must come after the constructor, since the field can only be set on an existing instance.
    UploadPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is called until get.
   */
  public static UploadPresenter_Factory create(
      Provider<UploadContract.Model> modelProvider,
      Provider<UploadContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new UploadPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Bypasses field injection, so the caller must set mErrorHandler before upload or getReadSignUrl
   * subscribes, because both pass it to their subscribers.
   */
  public static UploadPresenter newInstance(
      UploadContract.Model model, UploadContract.View rootView) {
    return new UploadPresenter(model, rootView);
  }
}
