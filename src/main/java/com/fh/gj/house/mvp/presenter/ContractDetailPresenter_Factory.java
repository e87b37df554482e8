/*
 * Creates ContractDetailPresenter for Dagger. get() builds it with a model and a view taken from
 * their providers, then sets its one injected field, the error handler, through
 * ContractDetailPresenter_MembersInjector. create wraps the three providers in a factory, while
 * newInstance runs the constructor alone and leaves the error handler unset.
 */
package com.fh.gj.house.mvp.presenter;


import com.fh.gj.house.mvp.contract.ContractDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ContractDetailPresenter_Factory implements Factory<ContractDetailPresenter> {
  private final Provider<ContractDetailContract.Model> modelProvider;

  private final Provider<ContractDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public ContractDetailPresenter_Factory(Provider<ContractDetailContract.Model> modelProvider,
      Provider<ContractDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public ContractDetailPresenter get() {
    // The constructor runs before the field is assigned, so mErrorHandler is still null inside the
    // constructor.
    ContractDetailPresenter instance = new ContractDetailPresenter(modelProvider.get(), rootViewProvider.get());
    ContractDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static ContractDetailPresenter_Factory create(Provider<ContractDetailContract.Model> modelProvider,
      Provider<ContractDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new ContractDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  /**
   * A presenter from newInstance has no error handler until the caller sets one, for example with
   * injectMErrorHandler.
   */
  public static ContractDetailPresenter newInstance(ContractDetailContract.Model model, ContractDetailContract.View rootView) {
    return new ContractDetailPresenter(model, rootView);
  }
}
