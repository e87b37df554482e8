/*
 * Produces WorkbenchPresenter objects by passing the model and view from their providers to the
 * constructor, then setting the error handler, application and app manager through
 * WorkbenchPresenter_MembersInjector. No instance is kept, so every get() yields a new presenter
 * built from fresh provider values; any single-instance scope must come from a wrapper around this
 * factory.
 */
package com.fh.gj.mvp.presenter;

import android.app.Application;

import com.fh.gj.mvp.contract.WorkbenchContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WorkbenchPresenter_Factory implements Factory<WorkbenchPresenter> {
  /**
   * The five providers are held unread until get(), so a provider that fails only shows when a
   * presenter is requested.
   */
  private final Provider<WorkbenchContract.Model> modelProvider;

  private final Provider<WorkbenchContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WorkbenchPresenter_Factory(Provider<WorkbenchContract.Model> modelProvider,
      Provider<WorkbenchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WorkbenchPresenter get() {
    // Construction comes before the three field writes, so WorkbenchPresenter's constructor runs
    // with those fields not yet set.
    WorkbenchPresenter instance = new WorkbenchPresenter(modelProvider.get(), rootViewProvider.get());
    WorkbenchPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkbenchPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WorkbenchPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static WorkbenchPresenter_Factory create(Provider<WorkbenchContract.Model> modelProvider,
      Provider<WorkbenchContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    // create() only wraps the providers; it builds no presenter itself.
    return new WorkbenchPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Calls the constructor alone, leaving the error handler, application and app manager for the
   * caller to set.
   */
  public static WorkbenchPresenter newInstance(WorkbenchContract.Model model, WorkbenchContract.View rootView) {
    return new WorkbenchPresenter(model, rootView);
  }
}
