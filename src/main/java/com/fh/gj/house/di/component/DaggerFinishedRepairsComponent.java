/*
 * Wires a FinishedRepairsActivity to a presenter. The Builder must be given the module and the
 * AppComponent before build, and the constructor then links all providers once through initialize.
 * The concrete model feeds the module's model method. That result, the module's view, the error
 * handler, the Application and the AppManager feed the presenter. inject draws the cached
 * presenter and the Application into the activity. The AppManager is used only by the presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.FinishedRepairsModule;
import com.fh.gj.house.di.module.FinishedRepairsModule_ProvideFinishedRepairsModelFactory;
import com.fh.gj.house.di.module.FinishedRepairsModule_ProvideFinishedRepairsViewFactory;
import com.fh.gj.house.mvp.contract.FinishedRepairsContract;
import com.fh.gj.house.mvp.model.FinishedRepairsModel;
import com.fh.gj.house.mvp.model.FinishedRepairsModel_Factory;
import com.fh.gj.house.mvp.presenter.workOrder.FinishedRepairsPresenter;
import com.fh.gj.house.mvp.presenter.workOrder.FinishedRepairsPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.workOrder.FinishedRepairsActivity;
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
 * Injector for FinishedRepairsActivity. It takes its model and view from FinishedRepairsModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerFinishedRepairsComponent implements FinishedRepairsComponent {
  /**
   * These four fields are delegates that ask AppComponent on each get() and are assigned first in
   * initialize.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FinishedRepairsModel> finishedRepairsModelProvider;

  /**
   * Wrapped in DoubleCheck, so the module's model method runs at most once per component and
   * always receives the cached model.
   */
  private Provider<FinishedRepairsContract.Model> provideFinishedRepairsModelProvider;

  private Provider<FinishedRepairsContract.View> viewProvider;

  private Provider<FinishedRepairsPresenter> finishedRepairsPresenterProvider;

  /**
   * Kept so injection can call application() directly.
   */
  private final AppComponent appComponent;

  /**
   * Stores appComponent before initialize runs. initialize itself reads only the parameter, not
   * this field.
   */
  private DaggerFinishedRepairsComponent(FinishedRepairsModule finishedRepairsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(finishedRepairsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies: factories capture the provider fields at the moment
   * create is called, so any provider used before it is assigned would be stored as null.
   */
  private void initialize(final FinishedRepairsModule finishedRepairsModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.finishedRepairsModelProvider =
        DoubleCheck.provider(FinishedRepairsModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideFinishedRepairsModelProvider =
        DoubleCheck.provider(
            FinishedRepairsModule_ProvideFinishedRepairsModelFactory.create(
                finishedRepairsModuleParam, finishedRepairsModelProvider));
    // The module's view method likewise runs once per component, on first demand.
    this.viewProvider = DoubleCheck.provider(FinishedRepairsModule_ProvideFinishedRepairsViewFactory.create(finishedRepairsModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.finishedRepairsPresenterProvider =
        DoubleCheck.provider(
            FinishedRepairsPresenter_Factory.create(
                provideFinishedRepairsModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FinishedRepairsActivity activity) {
    injectFinishedRepairsActivity(activity);
  }

  /**
   * The presenter goes in first, then the Application. Nothing is created until this first get()
   * walks the chain from presenter back to model. A null application() throws NullPointerException
   * with the shown message.
   */
  private FinishedRepairsActivity injectFinishedRepairsActivity(FinishedRepairsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, finishedRepairsPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException. Setting a value twice keeps the
   * last one.
   */
  public static final class Builder {
    private FinishedRepairsModule finishedRepairsModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder finishedRepairsModule(FinishedRepairsModule finishedRepairsModule) {
      this.finishedRepairsModule = Preconditions.checkNotNull(finishedRepairsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException naming FinishedRepairsModule or AppComponent if either is
     * unset. Every call yields a new component with fresh caches that share the one module object.
     */
    public FinishedRepairsComponent build() {
      Preconditions.checkBuilderRequirement(finishedRepairsModule, FinishedRepairsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFinishedRepairsComponent(finishedRepairsModule, appComponent);
    }
  }

  /**
   * Calls AppComponent on each get() without caching and converts a null return into
   * NullPointerException. The Application, error-handler and AppManager providers below repeat
   * this pattern.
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
