/*
 * Connects TenantInfoFragment to its presenter. It needs two inputs, a TenantInfoModule and the
 * app-wide AppComponent, and the Builder requires both before build(). initialize() chains the
 * providers once per component. Four adapters read shared services from AppComponent, and a
 * TenantInfoModel is built from the repository manager and the application. The module turns that
 * model into the contract model and also supplies the view, and the presenter combines all of
 * these. inject() then gives the fragment that presenter and the application; the model, contract
 * model, view and presenter are cached, so every inject on one component shares them.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.TenantInfoModule;
import com.fh.gj.house.di.module.TenantInfoModule_ProvideTenantInfoModelFactory;
import com.fh.gj.house.di.module.TenantInfoModule_ProvideTenantInfoViewFactory;
import com.fh.gj.house.mvp.contract.TenantInfoContract;
import com.fh.gj.house.mvp.model.TenantInfoModel;
import com.fh.gj.house.mvp.model.TenantInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.TenantInfoPresenter;
import com.fh.gj.house.mvp.presenter.TenantInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.fragment.TenantInfoFragment;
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
 * Injector for TenantInfoFragment. 
 */
public final class DaggerTenantInfoComponent implements TenantInfoComponent {
  /**
   * These four adapters are not cached, so each get() asks AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Cached, so the contract model provider, and through it the presenter, see one model instance
   * per component.
   */
  private Provider<TenantInfoModel> tenantInfoModelProvider;

  private Provider<TenantInfoContract.Model> contractModelProvider;

  private Provider<TenantInfoContract.View> viewProvider;

  private Provider<TenantInfoPresenter> tenantInfoPresenterProvider;

  /**
   * Kept after initialize() because injectTenantInfoFragment reads application() from it directly
   * on each inject.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are set.
   */
  private DaggerTenantInfoComponent(TenantInfoModule tenantInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(tenantInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters. Each create() captures the provider fields as they are at
   * that moment, so any field passed as an argument must be assigned on an earlier line. Otherwise
   * the factory would hold null and fail on its first get().
   */
  private void initialize(final TenantInfoModule tenantInfoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck.provider memoizes: the first get() runs the factory and every later call returns
    // that same object.
    this.tenantInfoModelProvider =
        DoubleCheck.provider(TenantInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method is fed the cached model provider, and its result is cached in
    // turn.
    this.contractModelProvider =
        DoubleCheck.provider(TenantInfoModule_ProvideTenantInfoModelFactory.create(tenantInfoModuleParam, tenantInfoModelProvider));
    // The view comes from the module itself rather than from a builder argument.
    this.viewProvider =
        DoubleCheck.provider(TenantInfoModule_ProvideTenantInfoViewFactory.create(tenantInfoModuleParam));
    // Arguments are positional and follow the factory's parameter list; here the app manager comes
    // before the application.
    this.tenantInfoPresenterProvider =
        DoubleCheck.provider(TenantInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  /**
   * Calling inject twice on one component gives both fragments the same presenter, because the
   * presenter provider is cached.
   */
  @Override
  public void inject(TenantInfoFragment fragment) {
    injectTenantInfoFragment(fragment);
  }

  /**
   * Sets the presenter through the BaseFragment injector first, then the application field handled
   * by the BaseCommonFragment injector, and returns the same instance.
   */
  private TenantInfoFragment injectTenantInfoFragment(TenantInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, tenantInfoPresenterProvider.get());
    // Reads application() afresh instead of using applicationProvider; a null result throws
    // NullPointerException with the given message.
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters reject null at once, and build() rejects any setter that was never called.
   */
  public static final class Builder {
    private TenantInfoModule tenantInfoModule;

    private AppComponent appComponent;

    /**
     * Private, so builders are obtained only through DaggerTenantInfoComponent.builder().
     */
    private Builder() {}

    public Builder tenantInfoModule(TenantInfoModule tenantInfoModule) {
      this.tenantInfoModule = Preconditions.checkNotNull(tenantInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TenantInfoComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a value was
      // never set; the module is checked first.
      Preconditions.checkBuilderRequirement(tenantInfoModule, TenantInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTenantInfoComponent(tenantInfoModule, appComponent);
    }
  }

  /**
   * Defers to AppComponent.repositoryManager() on every get(); a null result throws
   * NullPointerException instead of reaching the model.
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

  /**
   * Fed to both the model and the presenter factories, so both receive whatever
   * AppComponent.application() returns when they are created.
   */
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
   * Used only by the presenter factory; a null handler throws NullPointerException at presenter
   * creation.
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

  /**
   * Used only by the presenter factory.
   */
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
