/*
 * Builds and holds the object graph that injects ContractDetailActivity. A Builder collects a
 * ContractDetailModule and an AppComponent, and the constructor wires a chain of providers from
 * them. inject then pulls a presenter and the application from that chain into the activity. Data
 * runs from the AppComponent's repository manager into a ContractDetailModel, through the module
 * into a contract Model, and joins the module's view and the AppComponent's RxErrorHandler in a
 * ContractDetailPresenter. Each DoubleCheck-wrapped provider creates its object once per component
 * instance and returns that same object afterwards.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.ContractDetailModule;
import com.fh.gj.house.di.module.ContractDetailModule_ProvideContractDetailModeFactory;
import com.fh.gj.house.di.module.ContractDetailModule_ProvideContractDetailViewFactory;
import com.fh.gj.house.mvp.contract.ContractDetailContract;
import com.fh.gj.house.mvp.model.ContractDetailModel;
import com.fh.gj.house.mvp.model.ContractDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.ContractDetailPresenter;
import com.fh.gj.house.mvp.presenter.ContractDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ContractDetailActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerContractDetailComponent implements ContractDetailComponent {
  private Provider<ContractDetailModel> contractDetailModelProvider;

  private Provider<ContractDetailContract.Model> provideContractDetailModeProvider;

  private Provider<ContractDetailContract.View> provideContractDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ContractDetailPresenter> contractDetailPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Kept after initialize so that every inject call can fetch the application from the app graph.
   */
  private final AppComponent appComponent;

  private DaggerContractDetailComponent(
      ContractDetailModule contractDetailModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // appComponent is assigned first, and every provider field stays null until initialize
    // returns, so nothing may use a provider before this call.
    initialize(contractDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ContractDetailModule contractDetailModuleParam, final AppComponent appComponentParam) {
    // The model provider must exist before the module factory that wraps it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // The repository manager is not fetched here. RepositoryManagerProvider asks the AppComponent
    // only when the model is first built, and DoubleCheck then keeps that one model.
    this.contractDetailModelProvider =
        DoubleCheck.provider(ContractDetailModel_Factory.create(repositoryManagerProvider));
    this.provideContractDetailModeProvider =
        DoubleCheck.provider(
            ContractDetailModule_ProvideContractDetailModeFactory.create(
                contractDetailModuleParam, contractDetailModelProvider));
    // The view provider needs only the module, so its place is free as long as it comes before the
    // presenter provider that captures this field.
    this.provideContractDetailViewProvider =
        DoubleCheck.provider(
            ContractDetailModule_ProvideContractDetailViewFactory.create(
                contractDetailModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get goes back to the AppComponent.
    // Because the presenter is memoized, it reads this value only once, when the presenter is
    // first built.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // This step must come last, because create captures the three provider fields as they are at
    // this moment. Moving it earlier would hand the factory a null provider.
    this.contractDetailPresenterProvider =
        DoubleCheck.provider(
            ContractDetailPresenter_Factory.create(
                provideContractDetailModeProvider,
                provideContractDetailViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ContractDetailActivity activity) {
    // The helper's return value is dropped; injection works entirely by side effect on the passed
    // activity.
    injectContractDetailActivity(activity);
  }

  private ContractDetailActivity injectContractDetailActivity(ContractDetailActivity instance) {
    // The first inject call builds the presenter, which in turn builds the model and the view.
    // Later calls on the same component get that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, contractDetailPresenterProvider.get());
    // If application() returns null, checkNotNull throws a NullPointerException carrying this
    // message instead of storing null in the activity.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once, and build throws if either value was never set.
   */
  public static final class Builder {
    private ContractDetailModule contractDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder contractDetailModule(ContractDetailModule contractDetailModule) {
      this.contractDetailModule = Preconditions.checkNotNull(contractDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * For example, builder().appComponent(app).build() with no contractDetailModule call fails at
     * the first check with an IllegalStateException that names ContractDetailModule.
     */
    public ContractDetailComponent build() {
      Preconditions.checkBuilderRequirement(contractDetailModule, ContractDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContractDetailComponent(contractDetailModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. It calls the AppComponent on every get
   * and turns a null result into a NullPointerException.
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
   * Adapts AppComponent.rxErrorHandler() to a Provider in the same way: a lookup on every get and
   * a NullPointerException on a null result.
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
}
