/*
 * Injects ResetPwdActivity with a presenter and the Application. The Builder requires a
 * ResetPwdModule and an AppComponent and hands them to the private constructor, whose initialize()
 * links the providers once. AppComponent adapters feed ResetPwdModel, the module adapts it and
 * provides the view, and the presenter factory combines these with the error handler, Application
 * and app manager. inject() then reads the presenter from that chain and the Application from
 * AppComponent.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.ResetPwdModule;
import com.fh.gj.user.di.module.ResetPwdModule_ProvideResetPwdActivityModelFactory;
import com.fh.gj.user.di.module.ResetPwdModule_ProvideResetPwdActivityViewFactory;
import com.fh.gj.user.mvp.contract.ResetPwdContract;
import com.fh.gj.user.mvp.model.ResetPwdModel;
import com.fh.gj.user.mvp.model.ResetPwdModel_Factory;
import com.fh.gj.user.mvp.presenter.ResetPwdPresenter;
import com.fh.gj.user.mvp.presenter.ResetPwdPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.ResetPwdActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for ResetPwdActivity. It takes the view and model from ResetPwdModule and the repository manager,
 * error handler, application and app manager from AppComponent. Nothing is cached: each inject builds a new model and presenter.
 */
public final class DaggerResetPwdComponent implements ResetPwdComponent {
  /**
   * Retained so injection can call application() directly, outside the provider chain.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ResetPwdModel> resetPwdModelProvider;

  private Provider<ResetPwdContract.Model> provideResetPwdActivityModelProvider;

  private Provider<ResetPwdContract.View> provideResetPwdActivityViewProvider;

  private Provider<ResetPwdPresenter> resetPwdPresenterProvider;

  /**
   * Only Builder.build() reaches this constructor, so both arguments have already passed the null
   * checks.
   */
  private DaggerResetPwdComponent(ResetPwdModule resetPwdModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(resetPwdModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The sequence mirrors the dependency graph: create() stores the provider objects handed to it.
   * A provider assigned after the factory that needs it would reach that factory as null.
   */
  private void initialize(final ResetPwdModule resetPwdModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Each model the factory creates asks AppComponent for the repository manager and Application
    // anew.
    this.resetPwdModelProvider =
        ResetPwdModel_Factory.create(repositoryManagerProvider, applicationProvider);
    // The module turns the ResetPwdModel provider into the ResetPwdContract.Model binding the
    // presenter takes.
    this.provideResetPwdActivityModelProvider =
        ResetPwdModule_ProvideResetPwdActivityModelFactory.create(resetPwdModuleParam, resetPwdModelProvider);
    this.provideResetPwdActivityViewProvider =
        ResetPwdModule_ProvideResetPwdActivityViewFactory.create(resetPwdModuleParam);
    // Presenter inputs in factory order: model, view, error handler, Application, app manager.
    this.resetPwdPresenterProvider =
        ResetPwdPresenter_Factory.create(
            provideResetPwdActivityModelProvider, provideResetPwdActivityViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider);
  }

  @Override
  public void inject(ResetPwdActivity activity) {
    injectResetPwdActivity(activity);
  }

  /**
   * Sets the presenter, then the Application. An exception while building the presenter leaves the
   * Application unset. The returned instance is not used by inject().
   */
  private ResetPwdActivity injectResetPwdActivity(ResetPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, resetPwdPresenterProvider.get());
    // Fails with a NullPointerException and this message if AppComponent yields no Application.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters throw on null straight away and return the builder; calling one twice replaces the
   * earlier value.
   */
  public static final class Builder {
    private ResetPwdModule resetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder resetPwdModule(ResetPwdModule resetPwdModule) {
      this.resetPwdModule = Preconditions.checkNotNull(resetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException names whichever input was never supplied. Otherwise a new component
     * with its own provider chain is returned.
     */
    public ResetPwdComponent build() {
      Preconditions.checkBuilderRequirement(resetPwdModule, ResetPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerResetPwdComponent(resetPwdModule, appComponent);
    }
  }

  /**
   * Re-reads repositoryManager() on every get(). The Application, error handler and app manager
   * adapters below work the same way.
   */
  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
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
