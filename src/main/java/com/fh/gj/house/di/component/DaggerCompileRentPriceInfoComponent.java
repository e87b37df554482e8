/*
 * Sets up the dependency graph for the rent-price editing screen and injects its activity. A
 * Builder holds the screen's module and the shared AppComponent; build() checks both, and the
 * private constructor calls initialize(). initialize() links AppComponent adapters to the model
 * and passes the model through the module to get the contract model. It also takes the view from
 * the module and combines these with app services into the presenter. inject() then places the
 * presenter and the application on the activity.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.CompileRentPriceInfoModule;
import com.fh.gj.house.di.module.CompileRentPriceInfoModule_ProvideCompileRentPriceInfoModelFactory;
import com.fh.gj.house.di.module.CompileRentPriceInfoModule_ProvideCompileRentPriceInfoViewFactory;
import com.fh.gj.house.mvp.contract.CompileRentPriceInfoContract;
import com.fh.gj.house.mvp.model.CompileRentPriceInfoModel;
import com.fh.gj.house.mvp.model.CompileRentPriceInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.CompileRentPriceInfoPresenter;
import com.fh.gj.house.mvp.presenter.CompileRentPriceInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CompileRentPriceInfoActivity;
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
 * Injector for CompileRentPriceInfoActivity.
 */
public final class DaggerCompileRentPriceInfoComponent implements CompileRentPriceInfoComponent {
  /**
   * Thin adapters: every get() asks AppComponent anew, so these hold no state beyond the component
   * reference.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Consumed only by the contract-model provider below.
   */
  private Provider<CompileRentPriceInfoModel> compileRentPriceInfoModelProvider;

  private Provider<CompileRentPriceInfoContract.Model> contractModelProvider;

  private Provider<CompileRentPriceInfoContract.View> viewProvider;

  private Provider<CompileRentPriceInfoPresenter> compileRentPriceInfoPresenterProvider;

  /**
   * Retained for the application lookup performed in injection.
   */
  private final AppComponent appComponent;

  private DaggerCompileRentPriceInfoComponent(CompileRentPriceInfoModule compileRentPriceInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(compileRentPriceInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() keeps the references it is passed, which is why each provider is assigned
   * before any line that uses it; reordering would hand a factory null.
   */
  private void initialize(final CompileRentPriceInfoModule compileRentPriceInfoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized: built once from the repository manager and application on first demand, then
    // reused by this component.
    this.compileRentPriceInfoModelProvider =
        DoubleCheck.provider(CompileRentPriceInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method sees the cached model and, through the outer DoubleCheck, runs
    // no more than once per component.
    this.contractModelProvider =
        DoubleCheck.provider(CompileRentPriceInfoModule_ProvideCompileRentPriceInfoModelFactory.create(compileRentPriceInfoModuleParam, compileRentPriceInfoModelProvider));
    this.viewProvider =
        DoubleCheck.provider(CompileRentPriceInfoModule_ProvideCompileRentPriceInfoViewFactory.create(compileRentPriceInfoModuleParam));
    // The presenter factory expects model, view, error handler, app manager, then application; the
    // arguments follow that order.
    this.compileRentPriceInfoPresenterProvider =
        DoubleCheck.provider(CompileRentPriceInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(CompileRentPriceInfoActivity activity) {
    injectCompileRentPriceInfoActivity(activity);
  }

  /**
   * Nothing beyond providers exists before the first call; it creates the presenter, and repeated
   * calls on the same component reuse it.
   */
  private CompileRentPriceInfoActivity injectCompileRentPriceInfoActivity(CompileRentPriceInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, compileRentPriceInfoPresenterProvider.get());
    // If AppComponent returns null, NullPointerException with this message aborts injection.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The private constructor leaves builder() as the only way in.
   */
  public static final class Builder {
    private CompileRentPriceInfoModule compileRentPriceInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder compileRentPriceInfoModule(CompileRentPriceInfoModule compileRentPriceInfoModule) {
      // Null fails immediately with NullPointerException; the last value set wins.
      this.compileRentPriceInfoModule = Preconditions.checkNotNull(compileRentPriceInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CompileRentPriceInfoComponent build() {
      // A missing module or AppComponent raises IllegalStateException; a second build() yields a
      // separate component with new model and presenter instances.
      Preconditions.checkBuilderRequirement(compileRentPriceInfoModule, CompileRentPriceInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompileRentPriceInfoComponent(compileRentPriceInfoModule, appComponent);
    }
  }

  /**
   * All four adapters share this shape and differ only in the AppComponent accessor called.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Only evaluated when a downstream get() runs, so a null is reported during injection rather
      // than at build().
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
      // Same deferred null check for the app manager that the presenter receives.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
