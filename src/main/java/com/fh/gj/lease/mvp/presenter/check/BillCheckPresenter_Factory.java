/*
 * Turns five providers into a new BillCheckPresenter on every get() call. The model and view are
 * pulled first for the constructor. The error handler, application and app manager follow, in that
 * order, through BillCheckPresenter_MembersInjector's static setters. Nothing is cached here, so
 * whether two presenters share a model or view depends only on the providers. create() is the
 * static route to this factory, and newInstance() skips field injection entirely.
 */
package com.fh.gj.lease.mvp.presenter.check;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.BillCheckContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a BillCheckPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class BillCheckPresenter_Factory implements Factory<BillCheckPresenter> {
  private final Provider<BillCheckContract.Model> modelProvider;

  private final Provider<BillCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BillCheckPresenter_Factory(
      Provider<BillCheckContract.Model> modelProvider,
      Provider<BillCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BillCheckPresenter get() {
    // Construction comes first since the setters need the instance; the three injected fields are
    // unset until the following lines run.
    BillCheckPresenter instance = new BillCheckPresenter(modelProvider.get(), rootViewProvider.get());
    BillCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BillCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BillCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static BillCheckPresenter_Factory create(
      Provider<BillCheckContract.Model> modelProvider,
      Provider<BillCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Passes the providers straight through in constructor order; the factory keeps no other
    // state.
    return new BillCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructor only: the error handler, application and app manager are not set, so the caller
   * has to fill them, for example with BillCheckPresenter_MembersInjector.
   */
  public static BillCheckPresenter newInstance(BillCheckContract.Model model, BillCheckContract.View rootView) {
    return new BillCheckPresenter(model, rootView);
  }
}
