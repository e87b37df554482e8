/*
 * Assembles the WorkOrderDetailActivity object graph from a WorkOrderDetailModule and an
 * AppComponent. Both the view and the contract model come from the module's provide methods. Each
 * is wrapped in DoubleCheck, so the module is asked at most once per component. The concrete
 * WorkOrderDetailModel is built from the repository manager and Application and handed to the
 * module, which returns it as the contract model. inject() then gives the activity the memoized
 * presenter and the Application read straight from AppComponent.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.WorkOrderDetailModule;
import com.fh.gj.house.di.module.WorkOrderDetailModule_ProvideWorkOrderDetailModelFactory;
import com.fh.gj.house.di.module.WorkOrderDetailModule_ProvideWorkOrderDetailViewFactory;
import com.fh.gj.house.mvp.contract.WorkOrderDetailContract;
import com.fh.gj.house.mvp.model.WorkOrderDetailModel;
import com.fh.gj.house.mvp.model.WorkOrderDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.workOrder.WorkOrderDetailPresenter;
import com.fh.gj.house.mvp.presenter.workOrder.WorkOrderDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.workOrder.WorkOrderDetailActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for WorkOrderDetailActivity. It takes its model and view from WorkOrderDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerWorkOrderDetailComponent implements WorkOrderDetailComponent {
  /**
   * These are the four AppComponent adapters, assigned first in initialize; each re-reads
   * AppComponent on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model built from the repository manager and Application; its only consumer is the
   * module's model method.
   */
  private Provider<WorkOrderDetailModel> workOrderDetailModelProvider;

  /**
   * Holds the module's result typed as the contract interface; this is what the presenter
   * receives.
   */
  private Provider<WorkOrderDetailContract.Model> provideWorkOrderDetailModelProvider;

  /**
   * Comes from the module's view method, wrapped in DoubleCheck so the module is asked for the
   * view once per component.
   */
  private Provider<WorkOrderDetailContract.View> viewProvider;

  private Provider<WorkOrderDetailPresenter> workOrderDetailPresenterProvider;

  /**
   * Kept for reading the Application straight from AppComponent during injection.
   */
  private final AppComponent appComponent;

  /**
   * Reached only through Builder.build(), which has verified both arguments.
   */
  private DaggerWorkOrderDetailComponent(WorkOrderDetailModule workOrderDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(workOrderDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before their consumers because each create() captures the current
   * field value. The presenter factory here takes the app manager before the Application, unlike
   * DaggerWaitReceiveListComponent.
   */
  private void initialize(final WorkOrderDetailModule workOrderDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.workOrderDetailModelProvider =
        DoubleCheck.provider(WorkOrderDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module receives the memoized concrete model and returns it as the contract type. The
    // outer DoubleCheck means the module is called once and its first result is reused.
    this.provideWorkOrderDetailModelProvider =
        DoubleCheck.provider(
            WorkOrderDetailModule_ProvideWorkOrderDetailModelFactory.create(
                workOrderDetailModuleParam, workOrderDetailModelProvider));
    // The module is not called here; the view is first requested when the presenter is built
    // during injection.
    this.viewProvider = DoubleCheck.provider(WorkOrderDetailModule_ProvideWorkOrderDetailViewFactory.create(workOrderDetailModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.workOrderDetailPresenterProvider =
        DoubleCheck.provider(
            WorkOrderDetailPresenter_Factory.create(
                provideWorkOrderDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(WorkOrderDetailActivity activity) {
    injectWorkOrderDetailActivity(activity);
  }

  private WorkOrderDetailActivity injectWorkOrderDetailActivity(WorkOrderDetailActivity instance) {
    // The first presenter get() runs the whole chain: the model, then the module calls, then the
    // presenter itself. A null Application afterwards throws NullPointerException.
    BaseActivity_MembersInjector.injectMPresenter(instance, workOrderDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Public builder with a private constructor: chain workOrderDetailModule(...) and
   * appComponent(...) in any order, then build(). Null setter arguments throw immediately, and a
   * missing one makes build() throw IllegalStateException.
   */
  public static final class Builder {
    private WorkOrderDetailModule workOrderDetailModule;

    private AppComponent appComponent;

    /**
     * Private, so instances come only from DaggerWorkOrderDetailComponent.builder().
     */
    private Builder() {}

    public Builder workOrderDetailModule(WorkOrderDetailModule workOrderDetailModule) {
      this.workOrderDetailModule = Preconditions.checkNotNull(workOrderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WorkOrderDetailComponent build() {
      Preconditions.checkBuilderRequirement(workOrderDetailModule, WorkOrderDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkOrderDetailComponent(workOrderDetailModule, appComponent);
    }
  }

  /**
   * Calls repositoryManager() afresh on every get(); null from AppComponent throws
   * NullPointerException with the quoted message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each call goes back to AppComponent; nothing is cached at this level.
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
