/*
 * Builds EmergencyContactPresenter objects for Dagger. get() passes a model and a view from their
 * providers to the constructor, then sets the error-handler field through
 * EmergencyContactPresenter_MembersInjector. Only the error handler is injected, with no
 * Application or AppManager provider, so a presenter made here has just that one field set after
 * construction. newInstance runs the constructor without setting it.
 */
package com.fh.gj.house.mvp.presenter;


import com.fh.gj.house.mvp.contract.EmergencyContactContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EmergencyContactPresenter_Factory implements Factory<EmergencyContactPresenter> {
  private final Provider<EmergencyContactContract.Model> modelProvider;

  private final Provider<EmergencyContactContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public EmergencyContactPresenter_Factory(Provider<EmergencyContactContract.Model> modelProvider,
      Provider<EmergencyContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public EmergencyContactPresenter get() {
    // The handler is written after the constructor returns, so it is not yet available inside the
    // constructor.
    EmergencyContactPresenter instance = new EmergencyContactPresenter(modelProvider.get(), rootViewProvider.get());
    EmergencyContactPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static EmergencyContactPresenter_Factory create(Provider<EmergencyContactContract.Model> modelProvider,
      Provider<EmergencyContactContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new EmergencyContactPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider);
  }

  public static EmergencyContactPresenter newInstance(EmergencyContactContract.Model model, EmergencyContactContract.View rootView) {
    return new EmergencyContactPresenter(model, rootView);
  }
}
