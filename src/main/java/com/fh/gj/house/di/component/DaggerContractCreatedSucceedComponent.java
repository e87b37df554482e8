/*
 * Builds the object graph for ContractCreatedSucceedActivity and injects it. A Builder must
 * receive both a ContractCreatedSucceedModule and an AppComponent before build() creates the
 * component. The constructor calls initialize(), which links AppComponent adapters to the model
 * factory, lets the module adapt that model and provide the View, and hands model, view, error
 * handler, app manager and Application to the presenter factory. inject() then fills the
 * activity's presenter and Application fields, with the presenter built lazily on the first call
 * and reused afterwards.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.ContractCreatedSucceedModule;
import com.fh.gj.house.di.module.ContractCreatedSucceedModule_ProvideContractCreatedSucceedModelFactory;
import com.fh.gj.house.di.module.ContractCreatedSucceedModule_ProvideContractCreatedSucceedViewFactory;
import com.fh.gj.house.mvp.contract.ContractCreatedSucceedContract;
import com.fh.gj.house.mvp.model.ContractCreatedSucceedModel;
import com.fh.gj.house.mvp.model.ContractCreatedSucceedModel_Factory;
import com.fh.gj.house.mvp.presenter.ContractCreatedSucceedPresenter;
import com.fh.gj.house.mvp.presenter.ContractCreatedSucceedPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ContractCreatedSucceedActivity;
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
 * Injector for ContractCreatedSucceedActivity. 
 */
public final class DaggerContractCreatedSucceedComponent implements ContractCreatedSucceedComponent {
  /**
   * Thin adapters over the AppComponent; each get() delegates to the matching AppComponent method.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Built once from the repository manager and the Application.
   */
  private Provider<ContractCreatedSucceedModel> contractCreatedSucceedModelProvider;

  /**
   * Contract-typed view of the model above, produced by the module; the presenter depends on this
   * type rather than the concrete class.
   */
  private Provider<ContractCreatedSucceedContract.Model> contractModelProvider;

  /**
   * The View comes from the module alone and needs no other dependency.
   */
  private Provider<ContractCreatedSucceedContract.View> viewProvider;

  private Provider<ContractCreatedSucceedPresenter> contractCreatedSucceedPresenterProvider;

  /**
   * Used directly during injection for the Application field.
   */
  private final AppComponent appComponent;

  /**
   * Only reachable through Builder.build(), so both parameters are non-null here.
   */
  private DaggerContractCreatedSucceedComponent(ContractCreatedSucceedModule contractCreatedSucceedModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(contractCreatedSucceedModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the Provider references it is given right now, so the assignments must run
   * top to bottom; reordering so a field is used before it is set would leave a null inside that
   * factory.
   */
  private void initialize(final ContractCreatedSucceedModule contractCreatedSucceedModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.contractCreatedSucceedModelProvider =
        DoubleCheck.provider(ContractCreatedSucceedModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(ContractCreatedSucceedModule_ProvideContractCreatedSucceedModelFactory.create(contractCreatedSucceedModuleParam, contractCreatedSucceedModelProvider));
    this.viewProvider =
        DoubleCheck.provider(ContractCreatedSucceedModule_ProvideContractCreatedSucceedViewFactory.create(contractCreatedSucceedModuleParam));
    // With DoubleCheck the presenter is created on the first get() only, which also pulls in the
    // memoized model and view.
    this.contractCreatedSucceedPresenterProvider =
        DoubleCheck.provider(ContractCreatedSucceedPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  /**
   * Delegates to the private injector; repeated calls reuse the same presenter.
   */
  @Override
  public void inject(ContractCreatedSucceedActivity activity) {
    injectContractCreatedSucceedActivity(activity);
  }

  private ContractCreatedSucceedActivity injectContractCreatedSucceedActivity(ContractCreatedSucceedActivity instance) {
    // Sets the presenter field declared in the framework's base activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, contractCreatedSucceedPresenterProvider.get());
    // Fails with NullPointerException if the AppComponent returns no Application.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs; null passed to either setter throws NullPointerException immediately.
   */
  public static final class Builder {
    private ContractCreatedSucceedModule contractCreatedSucceedModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contractCreatedSucceedModule(ContractCreatedSucceedModule contractCreatedSucceedModule) {
      this.contractCreatedSucceedModule = Preconditions.checkNotNull(contractCreatedSucceedModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter that was never called makes build() throw IllegalStateException before the
     * component is constructed.
     */
    public ContractCreatedSucceedComponent build() {
      Preconditions.checkBuilderRequirement(contractCreatedSucceedModule, ContractCreatedSucceedModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContractCreatedSucceedComponent(contractCreatedSucceedModule, appComponent);
    }
  }

  /**
   * Re-reads the repository manager on every get(); a null result is rejected with
   * NullPointerException.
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
   * Same null-rejecting delegation for the Application.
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
   * Same null-rejecting delegation for the error handler.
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
   * Same null-rejecting delegation for the app manager.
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
