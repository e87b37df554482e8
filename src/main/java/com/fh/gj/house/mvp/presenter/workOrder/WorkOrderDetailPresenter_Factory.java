/*
 * Supplies WorkOrderDetailPresenter instances to a Dagger component, with providers in the order
 * model, view, error handler, app manager, application. Each get calls the model and view
 * providers again to build the presenter through its constructor. It then resolves the other three
 * and writes them through the static setters of WorkOrderDetailPresenter_MembersInjector.
 * newInstance builds only the constructor part, for callers that inject the fields another way.
 */
package com.fh.gj.house.mvp.presenter.workOrder;

import android.app.Application;
import com.fh.gj.house.mvp.contract.WorkOrderDetailContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a WorkOrderDetailPresenter through its constructor, then fills its field-injected members.
 */
public final class WorkOrderDetailPresenter_Factory implements Factory<WorkOrderDetailPresenter> {
  /**
   * Held unresolved; each get asks all five providers again, so whether presenters share values
   * depends on the providers' scoping.
   */
  private final Provider<WorkOrderDetailContract.Model> modelProvider;

  private final Provider<WorkOrderDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Parameter order matches create; the distinct provider types make a misordered argument a
   * compile error.
   */
  public WorkOrderDetailPresenter_Factory(
      Provider<WorkOrderDetailContract.Model> modelProvider,
      Provider<WorkOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WorkOrderDetailPresenter get() {
    // The constructor runs first, since the fields can only be written once the object exists.
    WorkOrderDetailPresenter instance = new WorkOrderDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WorkOrderDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WorkOrderDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // All three fields are set before return.
    WorkOrderDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WorkOrderDetailPresenter_Factory create(
      Provider<WorkOrderDetailContract.Model> modelProvider,
      Provider<WorkOrderDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WorkOrderDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves the injected fields unset until the caller fills them.
   */
  public static WorkOrderDetailPresenter newInstance(WorkOrderDetailContract.Model model, WorkOrderDetailContract.View rootView) {
    return new WorkOrderDetailPresenter(model, rootView);
  }
}
