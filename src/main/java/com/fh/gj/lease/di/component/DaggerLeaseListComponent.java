/*
 * Supplies one shared presenter to the lease list activity and to three fragments. The Builder
 * requires a LeaseListModule and an AppComponent, and the constructor runs initialize once.
 * initialize wraps four AppComponent lookups as providers and feeds the repository manager and
 * Application into the model. It then combines the model, the view from the module, the error
 * handler, the Application and the AppManager into the presenter. Model, view and presenter are
 * cached per component instance, so all four targets injected by one instance get the same
 * presenter. Each injection sets the presenter first and then the Application.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.LeaseListModule;
import com.fh.gj.lease.di.module.LeaseListModule_ProvideLeaseListModelFactory;
import com.fh.gj.lease.di.module.LeaseListModule_ProvideLeaseListViewFactory;
import com.fh.gj.lease.mvp.contract.LeaseListContract;
import com.fh.gj.lease.mvp.model.LeaseListModel;
import com.fh.gj.lease.mvp.model.LeaseListModel_Factory;
import com.fh.gj.lease.mvp.presenter.LeaseListPresenter;
import com.fh.gj.lease.mvp.presenter.LeaseListPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.LeaseListActivity;
import com.fh.gj.lease.mvp.ui.fragment.ContractCheckRecordFragment;
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseListFragment;
import com.fh.gj.lease.mvp.ui.fragment.RenterLeaseListFragment;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for LeaseListActivity, LandlordLeaseListFragment, RenterLeaseListFragment, ContractCheckRecordFragment. It takes its model and view from LeaseListModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerLeaseListComponent implements LeaseListComponent {
  /**
   * Assigned once in initialize; only the model factory reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Read by both the model factory and the presenter factory. It does not cache, so each get()
   * asks appComponent again.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Only the presenter factory reads this provider.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<LeaseListModel> leaseListModelProvider;

  private Provider<LeaseListContract.Model> provideLeaseListModelProvider;

  private Provider<LeaseListContract.View> provideLeaseListViewProvider;

  /**
   * The first get() from any of the four inject methods creates the model, the view and then the
   * presenter. DoubleCheck's locking keeps that to one presenter per instance, even when first
   * calls run at once.
   */
  private Provider<LeaseListPresenter> leaseListPresenterProvider;

  /**
   * Kept for the inject methods, which call application() on it directly rather than through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerLeaseListComponent(LeaseListModule leaseListModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize runs once per instance, so every provider field is set before any inject method
    // can read it.
    initialize(leaseListModuleParam, appComponentParam);
  }

  /**
   * Both constructors are private, so components are made only through this Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LeaseListModule leaseListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one LeaseListModel per component instance, created lazily on first get().
    this.leaseListModelProvider =
        DoubleCheck.provider(LeaseListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Must follow the assignment of leaseListModelProvider, which is passed in here; with the
    // order reversed the factory would receive null.
    this.provideLeaseListModelProvider =
        DoubleCheck.provider(
            LeaseListModule_ProvideLeaseListModelFactory.create(
                leaseListModuleParam, leaseListModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideLeaseListViewProvider =
        DoubleCheck.provider(
            LeaseListModule_ProvideLeaseListViewFactory.create(leaseListModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.leaseListPresenterProvider =
        DoubleCheck.provider(
            LeaseListPresenter_Factory.create(
                provideLeaseListModelProvider,
                provideLeaseListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LeaseListActivity activity) {
    injectLeaseListActivity(activity);
  }

  @Override
  public void inject(LandlordLeaseListFragment fragment) {
    injectLandlordLeaseListFragment(fragment);
  }

  @Override
  public void inject(RenterLeaseListFragment fragment) {
    injectRenterLeaseListFragment(fragment);
  }

  @Override
  public void inject(ContractCheckRecordFragment fragment) {
    injectContractCheckRecordFragment(fragment);
  }

  /**
   * The presenter is injected before the Application. A null application() throws
   * NullPointerException with this message only after the presenter has been set.
   */
  private LeaseListActivity injectLeaseListActivity(LeaseListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, leaseListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The three fragment methods differ only in parameter type. Each reads the same cached
   * presenter, so list fragments injected by one component share its state.
   */
  private LandlordLeaseListFragment injectLandlordLeaseListFragment(LandlordLeaseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, leaseListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RenterLeaseListFragment injectRenterLeaseListFragment(RenterLeaseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, leaseListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ContractCheckRecordFragment injectContractCheckRecordFragment(ContractCheckRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, leaseListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The last value passed to each setter is kept. Every build() call creates a separate component,
   * and so a separate presenter.
   */
  public static final class Builder {
    private LeaseListModule leaseListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder leaseListModule(LeaseListModule leaseListModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.leaseListModule = Preconditions.checkNotNull(leaseListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LeaseListComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(leaseListModule, LeaseListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLeaseListComponent(leaseListModule, appComponent);
    }
  }

  /**
   * Each AppComponent-backed provider here follows the same pattern. There is no caching: every
   * get() calls appComponent and throws NullPointerException with the given message on null.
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
   * Unlike the direct application() calls in the inject methods, this provider is what the model
   * and presenter factories receive.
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
   * Supplies the AppManager, which only the presenter factory uses.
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
