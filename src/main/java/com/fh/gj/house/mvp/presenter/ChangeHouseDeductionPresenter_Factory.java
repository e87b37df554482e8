/*
 * Creates ChangeHouseDeductionPresenter objects. get() reads a model and a view from their
 * providers and passes both to the constructor. It then assigns the error handler, Application and
 * AppManager fields with the static setters of ChangeHouseDeductionPresenter_MembersInjector. The
 * factory stores only providers, so each get() call makes a fresh presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChangeHouseDeductionPresenter_Factory implements Factory<ChangeHouseDeductionPresenter> {
  private final Provider<ChangeHouseDeductionContract.Model> modelProvider;

  private final Provider<ChangeHouseDeductionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ChangeHouseDeductionPresenter_Factory(
      Provider<ChangeHouseDeductionContract.Model> modelProvider,
      Provider<ChangeHouseDeductionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ChangeHouseDeductionPresenter get() {
    // Only the model and the view reach the constructor. Field injection comes afterwards, so the
    // three injected fields are unset for as long as the constructor runs.
    ChangeHouseDeductionPresenter instance = new ChangeHouseDeductionPresenter(modelProvider.get(), rootViewProvider.get());
    // The three assignments are independent single-field writes. Each provider is asked once, and
    // every field is set before the instance is returned.
    ChangeHouseDeductionPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ChangeHouseDeductionPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ChangeHouseDeductionPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * A static counterpart of the constructor. It keeps the five providers and requests no values
   * from them until get() is called.
   */
  public static ChangeHouseDeductionPresenter_Factory create(
      Provider<ChangeHouseDeductionContract.Model> modelProvider,
      Provider<ChangeHouseDeductionContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ChangeHouseDeductionPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Constructs a presenter without setting mErrorHandler, mApplication or mAppManager. A caller
   * using this path has to inject those fields itself before the presenter needs them.
   */
  public static ChangeHouseDeductionPresenter newInstance(ChangeHouseDeductionContract.Model model,
      ChangeHouseDeductionContract.View rootView) {
    return new ChangeHouseDeductionPresenter(model, rootView);
  }
}
