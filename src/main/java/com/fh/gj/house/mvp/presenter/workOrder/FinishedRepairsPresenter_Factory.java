/*
 * Supplies FinishedRepairsPresenter instances to a Dagger component. Here the providers come in
 * the order error handler, application, app manager, and create, the constructor and get all
 * follow that order. get builds the presenter from a model and a view, then writes the three
 * fields through the static setters of FinishedRepairsPresenter_MembersInjector. newInstance
 * builds only the constructor part.
 */
package com.fh.gj.house.mvp.presenter.workOrder;

import android.app.Application;
import com.fh.gj.house.mvp.contract.FinishedRepairsContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FinishedRepairsPresenter through its constructor, then fills its field-injected members.
 */
public final class FinishedRepairsPresenter_Factory implements Factory<FinishedRepairsPresenter> {
  private final Provider<FinishedRepairsContract.Model> modelProvider;

  private final Provider<FinishedRepairsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Application comes before AppManager here. Both are distinct types, so passing them swapped
   * fails to compile rather than wiring the wrong value.
   */
  public FinishedRepairsPresenter_Factory(
      Provider<FinishedRepairsContract.Model> modelProvider,
      Provider<FinishedRepairsContract.View> rootViewProvider,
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
  public FinishedRepairsPresenter get() {
    // The object must exist before its fields are written, so the constructor runs first.
    FinishedRepairsPresenter instance = new FinishedRepairsPresenter(modelProvider.get(), rootViewProvider.get());
    FinishedRepairsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    FinishedRepairsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // Every field is set before return, so callers of get never see a half-injected presenter.
    FinishedRepairsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static FinishedRepairsPresenter_Factory create(
      Provider<FinishedRepairsContract.Model> modelProvider,
      Provider<FinishedRepairsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new FinishedRepairsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields unset; the caller must fill them before using the presenter.
   */
  public static FinishedRepairsPresenter newInstance(FinishedRepairsContract.Model model, FinishedRepairsContract.View rootView) {
    return new FinishedRepairsPresenter(model, rootView);
  }
}
