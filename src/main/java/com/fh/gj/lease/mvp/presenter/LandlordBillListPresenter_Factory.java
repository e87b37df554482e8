/*
 * Builds LandlordBillListPresenter objects: get() runs the constructor with a model and a view,
 * then LandlordBillListPresenter_MembersInjector's static setters assign the error handler,
 * application and app manager. Each get() call fetches new values from all five stored providers,
 * so whether presenters share these objects depends on the providers' scoping. create wraps the
 * providers in a factory, and newInstance calls only the constructor, leaving the three fields to
 * the caller.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.LandlordBillListContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LandlordBillListPresenter_Factory implements Factory<LandlordBillListPresenter> {
  /**
   * Only the model and view reach the constructor; the other three providers are used after
   * construction.
   */
  private final Provider<LandlordBillListContract.Model> modelProvider;

  private final Provider<LandlordBillListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LandlordBillListPresenter_Factory(
      Provider<LandlordBillListContract.Model> modelProvider,
      Provider<LandlordBillListContract.View> rootViewProvider,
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
  public LandlordBillListPresenter get() {
    // The instance must exist before the setters can write into it; model is fetched ahead of
    // view.
    LandlordBillListPresenter instance = new LandlordBillListPresenter(modelProvider.get(), rootViewProvider.get());
    // Fields are assigned as error handler, application, app manager; an exception from any
    // provider means no presenter is returned.
    LandlordBillListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LandlordBillListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LandlordBillListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * The providers are stored without checks, so a null one fails only when get() calls it.
   */
  public static LandlordBillListPresenter_Factory create(
      Provider<LandlordBillListContract.Model> modelProvider,
      Provider<LandlordBillListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LandlordBillListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs the presenter from given values without assigning the error handler, application or
   * app manager.
   */
  public static LandlordBillListPresenter newInstance(LandlordBillListContract.Model model, LandlordBillListContract.View rootView) {
    return new LandlordBillListPresenter(model, rootView);
  }
}
