/*
 * Builds one presenter from a RenterWithDayModule and an AppComponent and injects it into
 * RenterWithDayActivity or RenterWithDayFragment. After Builder.build() verifies both inputs,
 * initialize connects AppComponent adapters to the model factory, the module's contract-model and
 * view providers, and the presenter factory. Everything past the adapters is wrapped in
 * DoubleCheck, so a component instance creates one presenter on first request and reuses it. An
 * activity and a fragment injected by the same component therefore share one presenter, model and
 * view. The fragment path uses the fragment base injectors instead of the activity ones.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.RenterWithDayModule;
import com.fh.gj.lease.di.module.RenterWithDayModule_ProvideRenterWithDayModelFactory;
import com.fh.gj.lease.di.module.RenterWithDayModule_ProvideRenterWithDayViewFactory;
import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
import com.fh.gj.lease.mvp.model.RenterWithDayModel;
import com.fh.gj.lease.mvp.model.RenterWithDayModel_Factory;
import com.fh.gj.lease.mvp.presenter.RenterWithDayPresenter;
import com.fh.gj.lease.mvp.presenter.RenterWithDayPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.RenterWithDayActivity;
import com.fh.gj.lease.mvp.ui.fragment.RenterWithDayFragment;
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
 * Injector for RenterWithDayActivity, RenterWithDayFragment. It takes its model and view from RenterWithDayModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerRenterWithDayComponent implements RenterWithDayComponent {
  /**
   * Pulls the repository manager from AppComponent on every get(). Only the model factory uses it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used by both the model factory and the presenter factory, and reads AppComponent each time.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model, one per component. It is consumed only by the module's contract-model
   * provider.
   */
  private Provider<RenterWithDayModel> renterWithDayModelProvider;

  private Provider<RenterWithDayContract.Model> provideRenterWithDayModelProvider;

  /**
   * The View side of the contract. The activity and the fragment both get a presenter wired to
   * this single view.
   */
  private Provider<RenterWithDayContract.View> provideRenterWithDayViewProvider;

  /**
   * Scoped presenter read by both inject overloads. Its first get() creates the whole model, view
   * and presenter chain.
   */
  private Provider<RenterWithDayPresenter> renterWithDayPresenterProvider;

  /**
   * Lets the injection methods read the application directly instead of via applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after it has confirmed that both arguments are present.
   */
  private DaggerRenterWithDayComponent(RenterWithDayModule renterWithDayModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize stores providers and calls nothing on AppComponent. Those calls wait until a
    // get() during injection.
    initialize(renterWithDayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RenterWithDayModule renterWithDayModuleParam, final AppComponent appComponentParam) {
    // These adapter fields are assigned before the factory calls below, which read them. Swapping
    // the order would give those factories null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one RenterWithDayModel per component instance, created lazily on first get().
    this.renterWithDayModelProvider =
        DoubleCheck.provider(RenterWithDayModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method takes the concrete model and yields the contract Model.
    // DoubleCheck limits that to one object per component.
    this.provideRenterWithDayModelProvider =
        DoubleCheck.provider(
            RenterWithDayModule_ProvideRenterWithDayModelFactory.create(
                renterWithDayModuleParam, renterWithDayModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideRenterWithDayViewProvider =
        DoubleCheck.provider(
            RenterWithDayModule_ProvideRenterWithDayViewFactory.create(renterWithDayModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.renterWithDayPresenterProvider =
        DoubleCheck.provider(
            RenterWithDayPresenter_Factory.create(
                provideRenterWithDayModelProvider,
                provideRenterWithDayViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Injects the activity. Repeating it on the same component reuses the existing presenter.
   */
  @Override
  public void inject(RenterWithDayActivity activity) {
    injectRenterWithDayActivity(activity);
  }

  /**
   * Injects the fragment from the same presenter provider as the activity, so the two share one
   * presenter when they use one component.
   */
  @Override
  public void inject(RenterWithDayFragment fragment) {
    injectRenterWithDayFragment(fragment);
  }

  private RenterWithDayActivity injectRenterWithDayActivity(RenterWithDayActivity instance) {
    // The presenter is assigned first. If building it meets a null from AppComponent, the
    // NullPointerException leaves the application field unset.
    BaseActivity_MembersInjector.injectMPresenter(instance, renterWithDayPresenterProvider.get());
    // Reads the application from AppComponent with the same null check the adapters apply.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private RenterWithDayFragment injectRenterWithDayFragment(RenterWithDayFragment instance) {
    // Uses the fragment base class's injector. Otherwise it is the same presenter-then-application
    // order as the activity path.
    BaseFragment_MembersInjector.injectMPresenter(instance, renterWithDayPresenterProvider.get());
    // The fragment's application field is filled from AppComponent and null-checked like the
    // activity's.
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must run before build(). Setting one twice keeps the last value, and each build()
   * yields a new component and presenter.
   */
  public static final class Builder {
    private RenterWithDayModule renterWithDayModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder renterWithDayModule(RenterWithDayModule renterWithDayModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.renterWithDayModule = Preconditions.checkNotNull(renterWithDayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RenterWithDayComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(renterWithDayModule, RenterWithDayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRenterWithDayComponent(renterWithDayModule, appComponent);
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider without caching. A null return throws
   * NullPointerException when get() runs.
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
   * Wraps AppComponent.application() for the model and presenter factories, with the same null
   * failure.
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
   * Wraps AppComponent.rxErrorHandler() for the presenter factory only.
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
   * Wraps AppComponent.appManager() for the presenter factory only.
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
