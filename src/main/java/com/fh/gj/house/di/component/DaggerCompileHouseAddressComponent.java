/*
 * Builds the dependency graph for the house-address screen and fills in its activity's fields. The
 * Builder collects a module and the app-wide AppComponent, build() checks both, and initialize()
 * chains providers from the app services through the model and contract model to the presenter.
 * Nothing but providers exists until inject() asks for the presenter. From then on the model,
 * contract model, view and presenter are each reused for the life of this component instance.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.CompileHouseAddressModule;
import com.fh.gj.house.di.module.CompileHouseAddressModule_ProvideCompileHouseAddressModelFactory;
import com.fh.gj.house.di.module.CompileHouseAddressModule_ProvideCompileHouseAddressViewFactory;
import com.fh.gj.house.mvp.contract.CompileHouseAddressContract;
import com.fh.gj.house.mvp.model.CompileHouseAddressModel;
import com.fh.gj.house.mvp.model.CompileHouseAddressModel_Factory;
import com.fh.gj.house.mvp.presenter.CompileHouseAddressPresenter;
import com.fh.gj.house.mvp.presenter.CompileHouseAddressPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CompileHouseAddressActivity;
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
 * Injector for CompileHouseAddressActivity.
 */
public final class DaggerCompileHouseAddressComponent implements CompileHouseAddressComponent {
  /**
   * Adapters over AppComponent; each get() calls AppComponent again and caches nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<CompileHouseAddressModel> compileHouseAddressModelProvider;

  private Provider<CompileHouseAddressContract.Model> contractModelProvider;

  private Provider<CompileHouseAddressContract.View> viewProvider;

  private Provider<CompileHouseAddressPresenter> compileHouseAddressPresenterProvider;

  /**
   * Kept so injection can read application() directly; applicationProvider reaches the same
   * accessor.
   */
  private final AppComponent appComponent;

  private DaggerCompileHouseAddressComponent(CompileHouseAddressModule compileHouseAddressModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(compileHouseAddressModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider objects handed to it, so every provider is assigned before
   * the line that passes it on; moving an assignment later would feed null into a factory.
   */
  private void initialize(final CompileHouseAddressModule compileHouseAddressModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck memoizes: the first get() builds the model from the repository manager and
    // application, and later calls on this component return that same model.
    this.compileHouseAddressModelProvider =
        DoubleCheck.provider(CompileHouseAddressModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(CompileHouseAddressModule_ProvideCompileHouseAddressModelFactory.create(compileHouseAddressModuleParam, compileHouseAddressModelProvider));
    this.viewProvider =
        DoubleCheck.provider(CompileHouseAddressModule_ProvideCompileHouseAddressViewFactory.create(compileHouseAddressModuleParam));
    // Arguments follow this presenter factory's parameter order: contract model, view, error
    // handler, application, then app manager.
    this.compileHouseAddressPresenterProvider =
        DoubleCheck.provider(CompileHouseAddressPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(CompileHouseAddressActivity activity) {
    injectCompileHouseAddressActivity(activity);
  }

  /**
   * Getting the presenter first triggers the model chain on the first call; a second inject() on
   * the same component hands the new activity the identical presenter.
   */
  private CompileHouseAddressActivity injectCompileHouseAddressActivity(CompileHouseAddressActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, compileHouseAddressPresenterProvider.get());
    // A null application throws NullPointerException with this message instead of leaving the
    // field unset.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Reached only through builder(); both setters are required before build().
   */
  public static final class Builder {
    private CompileHouseAddressModule compileHouseAddressModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder compileHouseAddressModule(CompileHouseAddressModule compileHouseAddressModule) {
      // Null is rejected at once with NullPointerException; a repeated call replaces the earlier
      // module.
      this.compileHouseAddressModule = Preconditions.checkNotNull(compileHouseAddressModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CompileHouseAddressComponent build() {
      // An unset module or AppComponent fails with IllegalStateException; each successful build()
      // yields a separate component with its own model and presenter.
      Preconditions.checkBuilderRequirement(compileHouseAddressModule, CompileHouseAddressModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompileHouseAddressComponent(compileHouseAddressModule, appComponent);
    }
  }

  /**
   * One of four adapters that differ only in the AppComponent accessor that get() calls.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Runs only when a consumer calls get(), so a null from AppComponent appears during
      // injection rather than in build().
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
