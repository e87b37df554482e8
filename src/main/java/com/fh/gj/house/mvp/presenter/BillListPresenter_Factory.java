/*
 * Produces BillListPresenter objects. get() builds one from the model and view providers, then
 * sets its error handler, Application and AppManager through BillListPresenter_MembersInjector.
 * Nothing is cached here, so each get() call returns a separate presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.BillListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BillListPresenter_Factory implements Factory<BillListPresenter> {
  private final Provider<BillListContract.Model> modelProvider;

  private final Provider<BillListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public BillListPresenter_Factory(Provider<BillListContract.Model> modelProvider,
      Provider<BillListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public BillListPresenter get() {
    // Only the model and the view go through the constructor. The other three fields are written
    // afterwards, so code inside the constructor sees them unset.
    BillListPresenter instance = new BillListPresenter(modelProvider.get(), rootViewProvider.get());
    // Each provider is queried once per get() call, and all three fields are set before the
    // presenter leaves this method.
    BillListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    BillListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    BillListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is asked for a value until get() runs.
   */
  public static BillListPresenter_Factory create(Provider<BillListContract.Model> modelProvider,
      Provider<BillListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new BillListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter without the three injected fields. Callers must set them, for instance
   * through the injector's static setters, before the presenter relies on them.
   */
  public static BillListPresenter newInstance(BillListContract.Model model,
      BillListContract.View rootView) {
    return new BillListPresenter(model, rootView);
  }
}
