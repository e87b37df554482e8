/*
 * Builds the object graph that injects a presenter and the application into
 * LandlordBillListFragment. The Builder takes a LandlordBillListModule and an AppComponent,
 * initialize connects four AppComponent adapters to a cached model, view and presenter, and
 * inject() pulls the presenter and sets it with the application through the fragment base-class
 * injectors. The model here depends only on the repository manager. The application and app
 * manager reach only the presenter.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.LandlordBillListModule;
import com.fh.gj.lease.di.module.LandlordBillListModule_ProvideLandlordBillListModelFactory;
import com.fh.gj.lease.di.module.LandlordBillListModule_ProvideLandlordBillListViewFactory;
import com.fh.gj.lease.mvp.contract.LandlordBillListContract;
import com.fh.gj.lease.mvp.model.LandlordBillListModel;
import com.fh.gj.lease.mvp.model.LandlordBillListModel_Factory;
import com.fh.gj.lease.mvp.presenter.LandlordBillListPresenter;
import com.fh.gj.lease.mvp.presenter.LandlordBillListPresenter_Factory;
import com.fh.gj.lease.mvp.ui.fragment.LandlordBillListFragment;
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
 * Injector for LandlordBillListFragment. It takes its model and view from LandlordBillListModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerLandlordBillListComponent implements LandlordBillListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model built from the repository manager alone. The module converts it to the contract
   * type in the next provider.
   */
  private Provider<LandlordBillListModel> landlordBillListModelProvider;

  private Provider<LandlordBillListContract.Model> provideLandlordBillListModelProvider;

  private Provider<LandlordBillListContract.View> provideLandlordBillListViewProvider;

  private Provider<LandlordBillListPresenter> landlordBillListPresenterProvider;

  /**
   * Retained so the fragment's application can be read directly from AppComponent at injection
   * time.
   */
  private final AppComponent appComponent;

  private DaggerLandlordBillListComponent(LandlordBillListModule landlordBillListModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // No objects beyond providers exist after this call. The model, view and presenter are created
    // when inject first asks for the presenter.
    initialize(landlordBillListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LandlordBillListModule landlordBillListModuleParam, final AppComponent appComponentParam) {
    // Each adapter calls AppComponent on every get() and stores nothing, so only the
    // DoubleCheck-wrapped providers below cache.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Unlike DeliveryBill, the application goes only to the presenter here, because the model
    // factory takes just the repository manager.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one LandlordBillListModel per component instance, created lazily on first get().
    this.landlordBillListModelProvider =
        DoubleCheck.provider(LandlordBillListModel_Factory.create(repositoryManagerProvider));
    // The module provide method receives the cached concrete model, and its result is cached again
    // so the method runs at most once per component.
    this.provideLandlordBillListModelProvider =
        DoubleCheck.provider(
            LandlordBillListModule_ProvideLandlordBillListModelFactory.create(
                landlordBillListModuleParam, landlordBillListModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideLandlordBillListViewProvider =
        DoubleCheck.provider(
            LandlordBillListModule_ProvideLandlordBillListViewFactory.create(landlordBillListModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.landlordBillListPresenterProvider =
        DoubleCheck.provider(
            LandlordBillListPresenter_Factory.create(
                provideLandlordBillListModelProvider,
                provideLandlordBillListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LandlordBillListFragment fragment) {
    // Injecting another fragment through the same component gives it the same presenter and
    // therefore the same view object, because both providers are cached.
    injectLandlordBillListFragment(fragment);
  }

  private LandlordBillListFragment injectLandlordBillListFragment(LandlordBillListFragment instance) {
    // The first get() builds the presenter and, through its factory, the model and view. A null
    // from AppComponent anywhere on that path throws NullPointerException before assignment.
    BaseFragment_MembersInjector.injectMPresenter(instance, landlordBillListPresenterProvider.get());
    // The application is read fresh and null-checked each time. Since it is set after the
    // presenter, a null leaves the presenter assigned but the injection failed.
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A second call to a setter overwrites the first. Separate build() calls produce separate
   * components whose cached objects are not shared.
   */
  public static final class Builder {
    private LandlordBillListModule landlordBillListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder landlordBillListModule(LandlordBillListModule landlordBillListModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.landlordBillListModule = Preconditions.checkNotNull(landlordBillListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LandlordBillListComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(landlordBillListModule, LandlordBillListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLandlordBillListComponent(landlordBillListModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider, the model factory's only input. A null
   * return raises NullPointerException at get() time.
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
   * Error-handler adapter passed only to the presenter factory.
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
   * Application adapter; in this component only the presenter factory uses it.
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
   * App-manager adapter passed only to the presenter factory.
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
