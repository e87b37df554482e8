/*
 * Creates PageUserPresenter objects from a model, a root view and an RxErrorHandler. Unlike the
 * other presenter factories here, it injects only the error handler field, through
 * PageUserPresenter_MembersInjector, right after the constructor returns.
 */
package com.fh.gj.house.mvp.presenter;


import com.fh.gj.house.mvp.contract.PageUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PageUserPresenter_Factory implements Factory<PageUserPresenter> {
  private final Provider<PageUserContract.Model> modelProvider;

  private final Provider<PageUserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PageUserPresenter_Factory(Provider<PageUserContract.Model> modelProvider,
      Provider<PageUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PageUserPresenter get() {
    // Each get() builds a new presenter; the error handler is set after construction, so the
    // constructor cannot use it.
    PageUserPresenter instance = new PageUserPresenter(modelProvider.get(), rootViewProvider.get());
    PageUserPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static PageUserPresenter_Factory create(Provider<PageUserContract.Model> modelProvider,
      Provider<PageUserContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PageUserPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose error handler field this class has not set.
   */
  public static PageUserPresenter newInstance(PageUserContract.Model model, PageUserContract.View rootView) {
    return new PageUserPresenter(model, rootView);
  }
}
