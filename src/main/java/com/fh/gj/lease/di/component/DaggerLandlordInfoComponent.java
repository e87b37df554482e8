/*
 * Builds the object graph that injects a presenter and the application into LandlordInfoFragment.
 * The Builder takes a LandlordInfoModule and an AppComponent, initialize chains four AppComponent
 * adapters into a cached model, a module-supplied model and view, and a presenter, and inject()
 * pulls the presenter and sets it with the application. The module's provide methods are the
 * ProvideLandlordLease factories, so the contract-typed providers carry that name. The concrete
 * model depends only on the repository manager.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.LandlordInfoModule;
import com.fh.gj.lease.di.module.LandlordInfoModule_ProvideLandlordLeaseModelFactory;
import com.fh.gj.lease.di.module.LandlordInfoModule_ProvideLandlordLeaseViewFactory;
import com.fh.gj.lease.mvp.contract.LandlordInfoContract;
import com.fh.gj.lease.mvp.model.LandlordInfoModel;
import com.fh.gj.lease.mvp.model.LandlordInfoModel_Factory;
import com.fh.gj.lease.mvp.presenter.LandlordInfoPresenter;
import com.fh.gj.lease.mvp.presenter.LandlordInfoPresenter_Factory;
import com.fh.gj.lease.mvp.ui.fragment.LandlordInfoFragment;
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
 * Injector for LandlordInfoFragment. It takes its model and view from LandlordInfoModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerLandlordInfoComponent implements LandlordInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model built from the repository manager only. It reaches the presenter by way of the
   * module provide method below.
   */
  private Provider<LandlordInfoModel> landlordInfoModelProvider;

  /**
   * Contract-typed model returned by the module from the cached concrete model. This, not
   * landlordInfoModelProvider, is what the presenter factory receives.
   */
  private Provider<LandlordInfoContract.Model> provideLandlordLeaseModelProvider;

  private Provider<LandlordInfoContract.View> provideLandlordLeaseViewProvider;

  private Provider<LandlordInfoPresenter> landlordInfoPresenterProvider;

  /**
   * Stored so the inject method can read the application directly from AppComponent rather than
   * through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerLandlordInfoComponent(LandlordInfoModule landlordInfoModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // Only providers are created here. The model, view and presenter are built on the first inject
    // call.
    initialize(landlordInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LandlordInfoModule landlordInfoModuleParam, final AppComponent appComponentParam) {
    // Each adapter queries AppComponent on every get() and caches nothing.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one LandlordInfoModel per component instance, created lazily on first get().
    this.landlordInfoModelProvider =
        DoubleCheck.provider(LandlordInfoModel_Factory.create(repositoryManagerProvider));
    // The module method gets the cached concrete model, and DoubleCheck makes it run at most once
    // per component.
    this.provideLandlordLeaseModelProvider =
        DoubleCheck.provider(
            LandlordInfoModule_ProvideLandlordLeaseModelFactory.create(
                landlordInfoModuleParam, landlordInfoModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideLandlordLeaseViewProvider =
        DoubleCheck.provider(
            LandlordInfoModule_ProvideLandlordLeaseViewFactory.create(landlordInfoModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.landlordInfoPresenterProvider =
        DoubleCheck.provider(
            LandlordInfoPresenter_Factory.create(
                provideLandlordLeaseModelProvider,
                provideLandlordLeaseViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LandlordInfoFragment fragment) {
    // Repeated injections through one component share one presenter and one view, since both
    // providers are cached.
    injectLandlordInfoFragment(fragment);
  }

  private LandlordInfoFragment injectLandlordInfoFragment(LandlordInfoFragment instance) {
    // The first get() builds the presenter with its model and view. A null from AppComponent on
    // that path throws NullPointerException before the presenter is assigned.
    BaseFragment_MembersInjector.injectMPresenter(instance, landlordInfoPresenterProvider.get());
    // The application is fetched fresh and null-checked after the presenter is set, so a null
    // fails injection with the presenter already in place.
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A repeated setter call keeps the last value. Each build() gives a new component with its own
   * cached objects while reusing the same module instance.
   */
  public static final class Builder {
    private LandlordInfoModule landlordInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder landlordInfoModule(LandlordInfoModule landlordInfoModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.landlordInfoModule = Preconditions.checkNotNull(landlordInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LandlordInfoComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(landlordInfoModule, LandlordInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLandlordInfoComponent(landlordInfoModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider, the only input of the model factory. A
   * null return throws NullPointerException when get() runs.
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
   * Error-handler adapter consumed by the presenter factory.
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
   * Application adapter; only the presenter factory takes it in this component.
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
   * App-manager adapter consumed only by the presenter factory.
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
