/*
 * Builds the bill-list model, view and presenter and gives them to a BillListFragment. Builder
 * requires a BillListModule and an AppComponent. initialize() links the providers so that asking
 * for the presenter first creates the model (from the repository manager and Application) and the
 * view, and then the presenter itself. Each DoubleCheck-wrapped provider creates its object once
 * per component instance, so repeated injections from one component share these objects.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.BillListModule;
import com.fh.gj.house.di.module.BillListModule_ProvideBillListModelFactory;
import com.fh.gj.house.di.module.BillListModule_ProvideBillListViewFactory;
import com.fh.gj.house.mvp.contract.BillListContract;
import com.fh.gj.house.mvp.model.BillListModel;
import com.fh.gj.house.mvp.model.BillListModel_Factory;
import com.fh.gj.house.mvp.presenter.BillListPresenter;
import com.fh.gj.house.mvp.presenter.BillListPresenter_Factory;
import com.fh.gj.house.mvp.ui.fragment.BillListFragment;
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
 * Injector for BillListFragment. 
 */
public final class DaggerBillListComponent implements BillListComponent {
  /**
   * Unscoped pass-throughs to the AppComponent: each get() calls the matching accessor again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<BillListModel> billListModelProvider;

  /**
   * Wraps billListModelProvider so the module's model method receives the cached BillListModel
   * rather than a fresh one.
   */
  private Provider<BillListContract.Model> contractModelProvider;

  /**
   * Built from the module alone; it takes no other provider.
   */
  private Provider<BillListContract.View> viewProvider;

  private Provider<BillListPresenter> billListPresenterProvider;

  private final AppComponent appComponent;

  private DaggerBillListComponent(BillListModule billListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(billListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory's create() stores the providers as they are at that moment, so dependencies must
   * be assigned first. Moving the presenter line above the model or view lines would leave it
   * holding null providers.
   */
  private void initialize(final BillListModule billListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Without DoubleCheck, each get() here would build a new BillListModel.
    this.billListModelProvider =
        DoubleCheck.provider(BillListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(BillListModule_ProvideBillListModelFactory.create(billListModuleParam, billListModelProvider));
    this.viewProvider =
        DoubleCheck.provider(BillListModule_ProvideBillListViewFactory.create(billListModuleParam));
    // The presenter takes the contract model, view, RxErrorHandler, Application and AppManager
    // providers, in the order its factory expects.
    this.billListPresenterProvider =
        DoubleCheck.provider(BillListPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BillListFragment fragment) {
    injectBillListFragment(fragment);
  }

  private BillListFragment injectBillListFragment(BillListFragment instance) {
    // The first call builds the whole chain; later calls on this component return the cached
    // presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, billListPresenterProvider.get());
    // The Application comes straight from appComponent, and a null result fails with
    // NullPointerException.
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BillListModule billListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module fails here at once with NullPointerException, not later at build().
     */
    public Builder billListModule(BillListModule billListModule) {
      this.billListModule = Preconditions.checkNotNull(billListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have run first; a missing module or AppComponent makes
     * checkBuilderRequirement throw IllegalStateException.
     */
    public BillListComponent build() {
      Preconditions.checkBuilderRequirement(billListModule, BillListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBillListComponent(billListModule, appComponent);
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Each call reads repositoryManager() again and rejects null.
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
