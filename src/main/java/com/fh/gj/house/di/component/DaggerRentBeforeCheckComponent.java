/*
 * Builds and injects the dependencies for three activities and one fragment that all share one
 * RentBeforeCheckPresenter per component. Builder collects a RentBeforeCheckModule and an
 * AppComponent, and the constructor wires four AppComponent adapters, a memoized model chain, a
 * memoized view and a memoized presenter. Each inject overload delegates to a helper that sets the
 * presenter and the Application on its target. Activities are filled through the activity
 * base-class injectors, and the fragment through the fragment ones. Because the presenter is
 * memoized, every target injected by the same component receives the same presenter instance.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.RentBeforeCheckModule;
import com.fh.gj.house.di.module.RentBeforeCheckModule_ProvideRentBeforeCheckModelFactory;
import com.fh.gj.house.di.module.RentBeforeCheckModule_ProvideRentBeforeCheckViewFactory;
import com.fh.gj.house.mvp.contract.RentBeforeCheckContract;
import com.fh.gj.house.mvp.model.RentBeforeCheckModel;
import com.fh.gj.house.mvp.model.RentBeforeCheckModel_Factory;
import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter;
import com.fh.gj.house.mvp.presenter.check.RentBeforeCheckPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.check.BeforeCheckDetailActivity;
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckActivity;
import com.fh.gj.house.mvp.ui.activity.check.RentBeforeCheckDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.RentBeforeCheckFragment;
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
 * Injector for RentBeforeCheckActivity, RentBeforeCheckFragment, RentBeforeCheckDetailActivity, BeforeCheckDetailActivity. It takes its model and view from RentBeforeCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerRentBeforeCheckComponent implements RentBeforeCheckComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), read by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model; the DoubleCheck wrapper makes it a single instance per component.
   */
  private Provider<RentBeforeCheckModel> rentBeforeCheckModelProvider;

  /**
   * Contract-typed model from the module, built on the concrete model provider.
   */
  private Provider<RentBeforeCheckContract.Model> provideRentBeforeCheckModelProvider;

  /**
   * View supplied by the module. It is memoized, so all four targets' presenter uses one view
   * object.
   */
  private Provider<RentBeforeCheckContract.View> viewProvider;

  /**
   * Shared by all four inject helpers. The first get() from any of them creates the presenter, and
   * later ones reuse it.
   */
  private Provider<RentBeforeCheckPresenter> rentBeforeCheckPresenterProvider;

  /**
   * Lets the injection helpers read the Application directly from AppComponent.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() constructs this, after confirming that both inputs were supplied.
   */
  private DaggerRentBeforeCheckComponent(RentBeforeCheckModule rentBeforeCheckModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(rentBeforeCheckModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Every create call captures provider fields by value at that moment,
   * so each dependency must already be assigned.
   */
  private void initialize(final RentBeforeCheckModule rentBeforeCheckModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.rentBeforeCheckModelProvider =
        DoubleCheck.provider(RentBeforeCheckModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideRentBeforeCheckModelProvider =
        DoubleCheck.provider(
            RentBeforeCheckModule_ProvideRentBeforeCheckModelFactory.create(
                rentBeforeCheckModuleParam, rentBeforeCheckModelProvider));
    // The view provider takes only the module as input.
    this.viewProvider = DoubleCheck.provider(RentBeforeCheckModule_ProvideRentBeforeCheckViewFactory.create(rentBeforeCheckModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.rentBeforeCheckPresenterProvider =
        DoubleCheck.provider(
            RentBeforeCheckPresenter_Factory.create(
                provideRentBeforeCheckModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  @Override
  public void inject(RentBeforeCheckActivity activity) {
    // Activity entry point that delegates to injectRentBeforeCheckActivity.
    injectRentBeforeCheckActivity(activity);
  }

  @Override
  public void inject(RentBeforeCheckFragment fragment) {
    // The fragment overload; it uses the fragment injectors rather than the activity ones.
    injectRentBeforeCheckFragment(fragment);
  }

  @Override
  public void inject(RentBeforeCheckDetailActivity activity) {
    // Delegates to the detail activity helper, which shares the presenter provider.
    injectRentBeforeCheckDetailActivity(activity);
  }

  @Override
  public void inject(BeforeCheckDetailActivity activity) {
    // Delegates to the BeforeCheckDetailActivity helper, which also shares the presenter provider.
    injectBeforeCheckDetailActivity(activity);
  }

  /**
   * Fetches the shared presenter, constructing the graph on first use, then reads the Application.
   * A null Application from AppComponent throws NullPointerException.
   */
  private RentBeforeCheckActivity injectRentBeforeCheckActivity(RentBeforeCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, rentBeforeCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The same steps as the activity helpers, but through BaseFragment_MembersInjector and
   * BaseCommonFragment_MembersInjector. If the activity was already injected by this component,
   * the fragment receives the same presenter.
   */
  private RentBeforeCheckFragment injectRentBeforeCheckFragment(RentBeforeCheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, rentBeforeCheckPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical wiring to the list activity; the presenter is the shared one, not a fresh copy.
   */
  private RentBeforeCheckDetailActivity injectRentBeforeCheckDetailActivity(RentBeforeCheckDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, rentBeforeCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical wiring as well; the Application must not be null or the check throws.
   */
  private BeforeCheckDetailActivity injectBeforeCheckDetailActivity(BeforeCheckDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, rentBeforeCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gathers the module and AppComponent. The setters chain, and repeated calls keep the last
   * value.
   */
  public static final class Builder {
    private RentBeforeCheckModule rentBeforeCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder rentBeforeCheckModule(RentBeforeCheckModule rentBeforeCheckModule) {
      // Fails fast with NullPointerException on a null module.
      this.rentBeforeCheckModule = Preconditions.checkNotNull(rentBeforeCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast with NullPointerException on a null AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input is missing. Otherwise returns a new component
     * whose presenter is separate from that of any other component.
     */
    public RentBeforeCheckComponent build() {
      Preconditions.checkBuilderRequirement(rentBeforeCheckModule, RentBeforeCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRentBeforeCheckComponent(rentBeforeCheckModule, appComponent);
    }
  }

  /**
   * Pass-through with no cache: each get() calls AppComponent.repositoryManager().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result violates the non-@Nullable binding and throws NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Pass-through to AppComponent.application(), used by both the model and presenter factories.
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
   * Pass-through to AppComponent.rxErrorHandler(), used only by the presenter factory.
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
   * Pass-through to AppComponent.appManager(), used only by the presenter factory.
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
