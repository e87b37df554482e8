/*
 * Supplies ContractHistoryActivity with a presenter and the Application. Callers obtain a Builder,
 * pass a ContractHistoryModule and an AppComponent, and call build(), which checks both and
 * constructs the component. Construction wires, in dependency order, AppComponent adapters into a
 * model factory, the module's model and view providers, and finally the presenter factory. Each
 * step past the adapters is wrapped in DoubleCheck, so within one component instance the model,
 * view and presenter are singletons shared by every inject() call.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.ContractHistoryModule;
import com.fh.gj.house.di.module.ContractHistoryModule_ProvideContractHistoryModelFactory;
import com.fh.gj.house.di.module.ContractHistoryModule_ProvideContractHistoryViewFactory;
import com.fh.gj.house.mvp.contract.ContractHistoryContract;
import com.fh.gj.house.mvp.model.ContractHistoryModel;
import com.fh.gj.house.mvp.model.ContractHistoryModel_Factory;
import com.fh.gj.house.mvp.presenter.ContractHistoryPresenter;
import com.fh.gj.house.mvp.presenter.ContractHistoryPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ContractHistoryActivity;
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
 * Injector for ContractHistoryActivity.
 */
public final class DaggerContractHistoryComponent implements ContractHistoryComponent {
  /**
   * Each adapter fetches its object from the AppComponent on demand rather than holding it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * One concrete model per component, created from repository manager and Application.
   */
  private Provider<ContractHistoryModel> contractHistoryModelProvider;

  /**
   * The module's contract-typed wrapper around the model above.
   */
  private Provider<ContractHistoryContract.Model> contractModelProvider;

  private Provider<ContractHistoryContract.View> viewProvider;

  /**
   * Memoized presenter assembled from model, view, error handler, app manager and Application, in
   * that order.
   */
  private Provider<ContractHistoryPresenter> contractHistoryPresenterProvider;

  /**
   * Kept for the direct Application lookup during injection.
   */
  private final AppComponent appComponent;

  /**
   * Private; Builder.build() is the only caller and has verified its arguments.
   */
  private DaggerContractHistoryComponent(ContractHistoryModule contractHistoryModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(contractHistoryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Because factories capture Provider fields by value at creation time, every field must be
   * assigned before any later line that passes it to a factory.
   */
  private void initialize(final ContractHistoryModule contractHistoryModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.contractHistoryModelProvider =
        DoubleCheck.provider(ContractHistoryModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(ContractHistoryModule_ProvideContractHistoryModelFactory.create(contractHistoryModuleParam, contractHistoryModelProvider));
    // The module supplies the View without further dependencies; memoized like the rest.
    this.viewProvider =
        DoubleCheck.provider(ContractHistoryModule_ProvideContractHistoryViewFactory.create(contractHistoryModuleParam));
    this.contractHistoryPresenterProvider =
        DoubleCheck.provider(ContractHistoryPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  /**
   * Every call gets the same presenter instance because its provider is memoized.
   */
  @Override
  public void inject(ContractHistoryActivity activity) {
    injectContractHistoryActivity(activity);
  }

  private ContractHistoryActivity injectContractHistoryActivity(ContractHistoryActivity instance) {
    // Requesting the presenter here is what triggers construction of the whole chain on the first
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, contractHistoryPresenterProvider.get());
    // A null Application from the AppComponent throws NullPointerException instead of being
    // injected.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once; a later call to the same setter overwrites the earlier value.
   */
  public static final class Builder {
    private ContractHistoryModule contractHistoryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contractHistoryModule(ContractHistoryModule contractHistoryModule) {
      this.contractHistoryModule = Preconditions.checkNotNull(contractHistoryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing inputs cause IllegalStateException naming the unset class.
     */
    public ContractHistoryComponent build() {
      Preconditions.checkBuilderRequirement(contractHistoryModule, ContractHistoryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContractHistoryComponent(contractHistoryModule, appComponent);
    }
  }

  /**
   * Delegates to the AppComponent on every get(), refusing null with NullPointerException.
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
   * Same null-checked delegation for the Application.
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
   * Same null-checked delegation for the error handler.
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
   * Same null-checked delegation for the app manager.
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
