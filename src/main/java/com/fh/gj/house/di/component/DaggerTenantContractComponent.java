/*
 * Wires TenantContractFragment to its presenter and the Application. The builder takes a
 * TenantContractModule and the AppComponent. The constructor chains AppComponent pass-through
 * providers into a memoized model that needs only the repository manager. The module then supplies
 * the contract model and the view, and the presenter is built from those together with the error
 * handler, app manager and Application. Each provider past the pass-throughs is wrapped in
 * DoubleCheck, so every fragment injected by one component gets the same presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.TenantContractModule;
import com.fh.gj.house.di.module.TenantContractModule_ProvideTenantContractModelFactory;
import com.fh.gj.house.di.module.TenantContractModule_ProvideTenantContractViewFactory;
import com.fh.gj.house.mvp.contract.TenantContractContract;
import com.fh.gj.house.mvp.model.TenantContractModel;
import com.fh.gj.house.mvp.model.TenantContractModel_Factory;
import com.fh.gj.house.mvp.presenter.TenantContractPresenter;
import com.fh.gj.house.mvp.presenter.TenantContractPresenter_Factory;
import com.fh.gj.house.mvp.ui.fragment.TenantContractFragment;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for TenantContractFragment. 
 */
public final class DaggerTenantContractComponent implements TenantContractComponent {
  /**
   * These four providers forward to AppComponent on each get; none of them caches a value.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<Application> applicationProvider;

  private Provider<TenantContractModel> tenantContractModelProvider;

  private Provider<TenantContractContract.Model> contractModelProvider;

  private Provider<TenantContractContract.View> viewProvider;

  private Provider<TenantContractPresenter> tenantContractPresenterProvider;

  /**
   * Kept so the fragment injector can read the Application directly.
   */
  private final AppComponent appComponent;

  /**
   * Reached only from Builder.build(), after both inputs have passed their checks.
   */
  private DaggerTenantContractComponent(TenantContractModule tenantContractModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(tenantContractModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed to factories by value, so each field must be set before a later line
   * passes it; reordering these lines would let a factory capture null.
   */
  private void initialize(final TenantContractModule tenantContractModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Unlike models that also take the Application, TenantContractModel_Factory takes only the
    // repository manager; the first get builds the model, and later gets reuse it.
    this.tenantContractModelProvider =
        DoubleCheck.provider(TenantContractModel_Factory.create(repositoryManagerProvider));
    // The module's provide method receives the memoized concrete model; its result is memoized, so
    // the method runs at most once per component.
    this.contractModelProvider =
        DoubleCheck.provider(TenantContractModule_ProvideTenantContractModelFactory.create(tenantContractModuleParam, tenantContractModelProvider));
    // The view comes from the module on the first get and is cached afterward.
    this.viewProvider =
        DoubleCheck.provider(TenantContractModule_ProvideTenantContractViewFactory.create(tenantContractModuleParam));
    // The arguments follow TenantContractPresenter_Factory.create, which takes the app manager
    // before the Application, the reverse of the order used by the other presenters here.
    this.tenantContractPresenterProvider =
        DoubleCheck.provider(TenantContractPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(TenantContractFragment fragment) {
    injectTenantContractFragment(fragment);
  }

  /**
   * The presenter comes from the memoized provider, so repeat injections on one component share
   * it. The Application is read from appComponent directly and throws NullPointerException if it
   * is null.
   */
  private TenantContractFragment injectTenantContractFragment(TenantContractFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, tenantContractPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The private constructor limits creation to builder(). Setters reject null with
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private TenantContractModule tenantContractModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder tenantContractModule(TenantContractModule tenantContractModule) {
      this.tenantContractModule = Preconditions.checkNotNull(tenantContractModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TenantContractComponent build() {
      // A setter that was never called makes build throw IllegalStateException, checked module
      // first. Each build creates a fresh component with its own model and presenter.
      Preconditions.checkBuilderRequirement(tenantContractModule, TenantContractModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTenantContractComponent(tenantContractModule, appComponent);
    }
  }

  /**
   * get forwards to appComponent.repositoryManager() and turns null into NullPointerException; the
   * providers below apply the same pattern to their own accessors.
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
}
