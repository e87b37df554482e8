/*
 * Injects ContractScanFileActivity with its presenter and Application. The Builder requires a
 * ContractScanFileModule and an AppComponent; build() checks both and calls the private
 * constructor, which runs initialize() to link providers in dependency order. AppComponent
 * adapters feed the model factory, the module adapts the model to the contract type and provides
 * the View, and the presenter factory combines these with the error handler, Application and app
 * manager. DoubleCheck wrapping makes the model, view and presenter single instances per
 * component.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.ContractScanFileModule;
import com.fh.gj.house.di.module.ContractScanFileModule_ProvideContractScanFileModelFactory;
import com.fh.gj.house.di.module.ContractScanFileModule_ProvideContractScanFileViewFactory;
import com.fh.gj.house.mvp.contract.ContractScanFileContract;
import com.fh.gj.house.mvp.model.ContractScanFileModel;
import com.fh.gj.house.mvp.model.ContractScanFileModel_Factory;
import com.fh.gj.house.mvp.presenter.ContractScanFilePresenter;
import com.fh.gj.house.mvp.presenter.ContractScanFilePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ContractScanFileActivity;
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
 * Injector for ContractScanFileActivity. 
 */
public final class DaggerContractScanFileComponent implements ContractScanFileComponent {
  /**
   * Adapters that delegate to the AppComponent each time they are asked.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized concrete model built from the repository manager and Application.
   */
  private Provider<ContractScanFileModel> contractScanFileModelProvider;

  /**
   * The module's contract-typed form of the model, which is what the presenter receives.
   */
  private Provider<ContractScanFileContract.Model> contractModelProvider;

  private Provider<ContractScanFileContract.View> viewProvider;

  private Provider<ContractScanFilePresenter> contractScanFilePresenterProvider;

  /**
   * Read directly during injection to fill the Application field.
   */
  private final AppComponent appComponent;

  /**
   * Private; reached only through Builder.build() after both inputs were checked.
   */
  private DaggerContractScanFileComponent(ContractScanFileModule contractScanFileModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(contractScanFileModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories store the Provider references they receive, so this top-to-bottom order must be
   * kept; a provider used before its assignment would be captured as null.
   */
  private void initialize(final ContractScanFileModule contractScanFileModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.contractScanFileModelProvider =
        DoubleCheck.provider(ContractScanFileModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(ContractScanFileModule_ProvideContractScanFileModelFactory.create(contractScanFileModuleParam, contractScanFileModelProvider));
    this.viewProvider =
        DoubleCheck.provider(ContractScanFileModule_ProvideContractScanFileViewFactory.create(contractScanFileModuleParam));
    // Arguments follow the presenter factory's own parameter order, which here places the
    // Application before the app manager.
    this.contractScanFilePresenterProvider =
        DoubleCheck.provider(ContractScanFilePresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Repeat calls inject the same presenter because its provider is memoized.
   */
  @Override
  public void inject(ContractScanFileActivity activity) {
    injectContractScanFileActivity(activity);
  }

  private ContractScanFileActivity injectContractScanFileActivity(ContractScanFileActivity instance) {
    // The first call builds model, view and presenter lazily through the memoized providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, contractScanFilePresenterProvider.get());
    // Rejects a null Application from the AppComponent with NullPointerException.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Null passed to either setter throws NullPointerException at once; the last value set wins.
   */
  public static final class Builder {
    private ContractScanFileModule contractScanFileModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contractScanFileModule(ContractScanFileModule contractScanFileModule) {
      this.contractScanFileModule = Preconditions.checkNotNull(contractScanFileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming whichever input was never set.
     */
    public ContractScanFileComponent build() {
      Preconditions.checkBuilderRequirement(contractScanFileModule, ContractScanFileModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContractScanFileComponent(contractScanFileModule, appComponent);
    }
  }

  /**
   * Each get() asks the AppComponent again and rejects a null result.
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
   * Same null-rejecting lookup for the Application.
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
   * Same null-rejecting lookup for the error handler.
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
   * Same null-rejecting lookup for the app manager.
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
