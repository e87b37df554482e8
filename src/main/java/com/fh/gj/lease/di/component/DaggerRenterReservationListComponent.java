/*
 * Builds one presenter from a RenterReservationListModule and an AppComponent and injects it into
 * either RenterReservationListActivity or RenterReservationHistoryListActivity. Builder.build()
 * checks that both inputs were set, and initialize links AppComponent adapters, the model, the
 * module's contract model and view, and the presenter into a chain of providers. Every provider
 * except the AppComponent adapters is wrapped in DoubleCheck, so one component yields a single
 * presenter. If both activities are injected by the same component instance, they share that
 * presenter and its model and view.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.RenterReservationListModule;
import com.fh.gj.lease.di.module.RenterReservationListModule_ProvideRenterReservationListModelFactory;
import com.fh.gj.lease.di.module.RenterReservationListModule_ProvideRenterReservationListViewFactory;
import com.fh.gj.lease.mvp.contract.RenterReservationListContract;
import com.fh.gj.lease.mvp.model.RenterReservationListModel;
import com.fh.gj.lease.mvp.model.RenterReservationListModel_Factory;
import com.fh.gj.lease.mvp.presenter.RenterReservationListPresenter;
import com.fh.gj.lease.mvp.presenter.RenterReservationListPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.RenterReservationHistoryListActivity;
import com.fh.gj.lease.mvp.ui.activity.RenterReservationListActivity;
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
 * Injector for RenterReservationListActivity, RenterReservationHistoryListActivity. It takes its model and view from RenterReservationListModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerRenterReservationListComponent implements RenterReservationListComponent {
  /**
   * Reads the repository manager from AppComponent on each get(). Its only consumer is the model
   * factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used by the model factory and the presenter factory alike. It reads through to AppComponent
   * every time.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model, cached per component. The module's contract-model provider is the only thing
   * that asks for it.
   */
  private Provider<RenterReservationListModel> renterReservationListModelProvider;

  private Provider<RenterReservationListContract.Model> provideRenterReservationListModelProvider;

  /**
   * The View side of the contract. Both activities receive a presenter bound to this one view, not
   * to the activity being injected.
   */
  private Provider<RenterReservationListContract.View> provideRenterReservationListViewProvider;

  /**
   * Scoped presenter that both inject overloads read. The first read creates it along with the
   * model and view.
   */
  private Provider<RenterReservationListPresenter> renterReservationListPresenterProvider;

  /**
   * Held so both injection methods can read the application without going through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only from Builder.build(), after both arguments have passed the builder's checks.
   */
  private DaggerRenterReservationListComponent(RenterReservationListModule renterReservationListModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize stores providers only. No AppComponent method is called until a get() runs during
    // injection.
    initialize(renterReservationListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RenterReservationListModule renterReservationListModuleParam, final AppComponent appComponentParam) {
    // The adapter fields must be set before the factory calls below read them. Assigning them
    // later would pass null providers into those factories.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one RenterReservationListModel per component instance, created lazily on first get().
    this.renterReservationListModelProvider =
        DoubleCheck.provider(RenterReservationListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method receives the concrete model and returns the contract Model.
    // DoubleCheck keeps that result to one object per component.
    this.provideRenterReservationListModelProvider =
        DoubleCheck.provider(
            RenterReservationListModule_ProvideRenterReservationListModelFactory.create(
                renterReservationListModuleParam, renterReservationListModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideRenterReservationListViewProvider =
        DoubleCheck.provider(
            RenterReservationListModule_ProvideRenterReservationListViewFactory.create(renterReservationListModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.renterReservationListPresenterProvider =
        DoubleCheck.provider(
            RenterReservationListPresenter_Factory.create(
                provideRenterReservationListModelProvider,
                provideRenterReservationListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Injects the list activity. A second call on the same component reuses the presenter already
   * built.
   */
  @Override
  public void inject(RenterReservationListActivity activity) {
    injectRenterReservationListActivity(activity);
  }

  /**
   * Injects the history activity with the same presenter provider as the list activity, so one
   * component gives both the same presenter object.
   */
  @Override
  public void inject(RenterReservationHistoryListActivity activity) {
    injectRenterReservationHistoryListActivity(activity);
  }

  private RenterReservationListActivity injectRenterReservationListActivity(RenterReservationListActivity instance) {
    // The presenter is set before the application. The first get() here triggers creation of the
    // presenter, the model and the view, and a null from AppComponent aborts the call before the
    // application field is filled.
    BaseActivity_MembersInjector.injectMPresenter(instance, renterReservationListPresenterProvider.get());
    // The application comes directly from AppComponent, checked for null with the same message the
    // adapters use.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RenterReservationHistoryListActivity injectRenterReservationHistoryListActivity(RenterReservationHistoryListActivity instance) {
    // Mirrors the list-activity injection step for step. Whichever activity is injected first pays
    // the cost of building the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, renterReservationListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Requires both setters before build(). A repeated setter call overwrites the earlier value, and
   * each build() creates a separate component with its own presenter.
   */
  public static final class Builder {
    private RenterReservationListModule renterReservationListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder renterReservationListModule(RenterReservationListModule renterReservationListModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.renterReservationListModule = Preconditions.checkNotNull(renterReservationListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RenterReservationListComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(renterReservationListModule, RenterReservationListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRenterReservationListComponent(renterReservationListModule, appComponent);
    }
  }

  /**
   * Provider view of AppComponent.repositoryManager() with no caching. A null return fails with
   * NullPointerException at get() time.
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
   * Provider view of AppComponent.application(), shared by the model and presenter factories, with
   * the same null failure.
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
   * Provider view of AppComponent.rxErrorHandler(), used only by the presenter factory.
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
   * Provider view of AppComponent.appManager(), used only by the presenter factory.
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
