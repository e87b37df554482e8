/*
 * Supplies PicturePresenter to Dagger. get builds a new presenter from the model and view
 * providers, then sets its error handler through PicturePresenter_MembersInjector. Every call asks
 * each provider again, so any reuse of instances has to come from the providers.
 */
package com.fh.gj.res.mvp.presenter;

import com.fh.gj.res.mvp.contract.PictureContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class PicturePresenter_Factory implements Factory<PicturePresenter> {
  private final Provider<PictureContract.Model> modelProvider;

  private final Provider<PictureContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public PicturePresenter_Factory(
      Provider<PictureContract.Model> modelProvider,
      Provider<PictureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public PicturePresenter get() {
    PicturePresenter instance =
        new PicturePresenter(modelProvider.get(), rootViewProvider.get());
    // Field injection has to follow the constructor, since mErrorHandler is not a constructor
    // parameter.
    PicturePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the three providers; nothing is resolved until get.
   */
  public static PicturePresenter_Factory create(
      Provider<PictureContract.Model> modelProvider,
      Provider<PictureContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new PicturePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Calls only the constructor, leaving mErrorHandler unset.
   */
  public static PicturePresenter newInstance(
      PictureContract.Model model, PictureContract.View rootView) {
    return new PicturePresenter(model, rootView);
  }
}
