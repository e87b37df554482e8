/*
 * Wires the cancel-rent screens together. A Builder takes a CancelRentModule and an AppComponent,
 * and build() creates the component. initialize() chains only two AppComponent adapters: the
 * repository manager feeds the model, and the error handler joins the module's model and view in
 * the presenter. CancelRentActivity, CancelRent2Activity and ChangeHouseCheckOutActivity share one
 * memoized presenter per component instance. The application is still injected into each activity,
 * but it is read straight from AppComponent because no application provider exists here.
 */
package com.fh.gj.lease.di.component;

import com.fh.gj.lease.di.module.CancelRentModule;
import com.fh.gj.lease.di.module.CancelRentModule_ProvideCancelRentModelFactory;
import com.fh.gj.lease.di.module.CancelRentModule_ProvideCancelRentViewFactory;
import com.fh.gj.lease.mvp.contract.CancelRentContract;
import com.fh.gj.lease.mvp.model.CancelRentModel;
import com.fh.gj.lease.mvp.model.CancelRentModel_Factory;
import com.fh.gj.lease.mvp.presenter.CancelRentPresenter;
import com.fh.gj.lease.mvp.presenter.CancelRentPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.CancelRent2Activity;
import com.fh.gj.lease.mvp.ui.activity.CancelRentActivity;
import com.fh.gj.lease.mvp.ui.activity.ChangeHouseCheckOutActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for CancelRentActivity, CancelRent2Activity, ChangeHouseCheckOutActivity. It takes its model and view from CancelRentModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerCancelRentComponent implements CancelRentComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); here it is the model factory's only input.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<CancelRentModel> cancelRentModelProvider;

  private Provider<CancelRentContract.Model> provideCancelRentModelProvider;

  private Provider<CancelRentContract.View> provideCancelRentViewProvider;

  /**
   * One memoized presenter shared by all three activity targets of this component.
   */
  private Provider<CancelRentPresenter> cancelRentPresenterProvider;

  private final AppComponent appComponent;

  /**
   * AppComponent is stored for the injection methods, which read application() from it directly.
   */
  private DaggerCancelRentComponent(CancelRentModule cancelRentModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(cancelRentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final CancelRentModule cancelRentModuleParam, final AppComponent appComponentParam) {
    // Only the repository manager and error handler adapters are created, since neither the model
    // nor the presenter factory here takes an application or app manager.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck keeps one CancelRentModel per component instance, created lazily on first get().
    this.cancelRentModelProvider =
        DoubleCheck.provider(CancelRentModel_Factory.create(repositoryManagerProvider));
    // The module's provide method runs at most once per component and receives the single cached
    // CancelRentModel.
    this.provideCancelRentModelProvider =
        DoubleCheck.provider(
            CancelRentModule_ProvideCancelRentModelFactory.create(
                cancelRentModuleParam, cancelRentModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideCancelRentViewProvider =
        DoubleCheck.provider(
            CancelRentModule_ProvideCancelRentViewFactory.create(cancelRentModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.cancelRentPresenterProvider =
        DoubleCheck.provider(
            CancelRentPresenter_Factory.create(
                provideCancelRentModelProvider,
                provideCancelRentViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(CancelRentActivity activity) {
    // Each overload forwards to its own injection method, but all three read the same presenter
    // provider.
    injectCancelRentActivity(activity);
  }

  @Override
  public void inject(CancelRent2Activity activity) {
    injectCancelRent2Activity(activity);
  }

  @Override
  public void inject(ChangeHouseCheckOutActivity activity) {
    // If another of the three activities was already injected through this component,
    // ChangeHouseCheckOutActivity receives that same presenter.
    injectChangeHouseCheckOutActivity(activity);
  }

  private CancelRentActivity injectCancelRentActivity(CancelRentActivity instance) {
    // The first get() across the three targets builds the model, view and presenter; later calls
    // reuse them.
    BaseActivity_MembersInjector.injectMPresenter(instance, cancelRentPresenterProvider.get());
    // With no applicationProvider in this component, the application comes directly from
    // AppComponent; a null result throws NullPointerException.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CancelRent2Activity injectCancelRent2Activity(CancelRent2Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cancelRentPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ChangeHouseCheckOutActivity injectChangeHouseCheckOutActivity(ChangeHouseCheckOutActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, cancelRentPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build() gives a new component with its own cached model, view and presenter; repeated
   * setter calls replace the stored value.
   */
  public static final class Builder {
    private CancelRentModule cancelRentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder cancelRentModule(CancelRentModule cancelRentModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.cancelRentModule = Preconditions.checkNotNull(cancelRentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CancelRentComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(cancelRentModule, CancelRentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only after both checks pass, so the constructor receives non-null arguments.
      return new DaggerCancelRentComponent(cancelRentModule, appComponent);
    }
  }

  /**
   * Calls AppComponent on each get() without caching; only the model's DoubleCheck wrapper keeps a
   * result.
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
   * Read only by the presenter factory, so the error handler is fetched when the presenter is
   * first created.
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
