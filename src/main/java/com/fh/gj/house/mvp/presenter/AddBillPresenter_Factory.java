/*
 * Builds AddBillPresenter objects for Dagger. The model and the view go into the constructor, and
 * then the RxErrorHandler is set on the presenter through AddBillPresenter_MembersInjector. Each
 * get() call fetches all three providers again and returns a new presenter.
 */
package com.fh.gj.house.mvp.presenter;


import com.fh.gj.house.mvp.contract.AddBillContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddBillPresenter_Factory implements Factory<AddBillPresenter> {
  private final Provider<AddBillContract.Model> modelProvider;

  private final Provider<AddBillContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddBillPresenter_Factory(Provider<AddBillContract.Model> modelProvider,
      Provider<AddBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public AddBillPresenter get() {
    AddBillPresenter instance = new AddBillPresenter(modelProvider.get(), rootViewProvider.get());
    // The error handler is set only after the constructor returns, so it is still unset while the
    // constructor runs.
    AddBillPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is called until get() runs.
   */
  public static AddBillPresenter_Factory create(Provider<AddBillContract.Model> modelProvider,
      Provider<AddBillContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddBillPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * Builds a presenter without an error handler; a caller that wants one must set it separately.
   */
  public static AddBillPresenter newInstance(AddBillContract.Model model, AddBillContract.View rootView) {
    return new AddBillPresenter(model, rootView);
  }
}
