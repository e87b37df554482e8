/*
 * Builds and injects the dependencies for ReportActivity and seven report fragments, all backed by
 * a single ReportPresenter per component. Builder takes a ReportModule and an AppComponent, and
 * build() rejects a missing one. The constructor then links four AppComponent adapters to a
 * memoized model, the module's contract model and view, and finally a memoized presenter. Each of
 * the eight inject overloads calls its own helper, which sets the shared presenter and the
 * Application. The activity uses the activity base-class injectors, and the fragments use the
 * fragment ones. The first inject on a component builds the model, view and presenter, and later
 * injects reuse them, so fragments hosted by the activity can share its presenter if they use the
 * same component.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.ReportModule;
import com.fh.gj.house.di.module.ReportModule_ProvideReportModelFactory;
import com.fh.gj.house.di.module.ReportModule_ProvideReportViewFactory;
import com.fh.gj.house.mvp.contract.ReportContract;
import com.fh.gj.house.mvp.model.ReportModel;
import com.fh.gj.house.mvp.model.ReportModel_Factory;
import com.fh.gj.house.mvp.presenter.ReportPresenter;
import com.fh.gj.house.mvp.presenter.ReportPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ReportActivity;
import com.fh.gj.house.mvp.ui.fragment.ReportCustomerFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportEmptyFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportFinanceFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportInFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportOutFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportPictureFragment;
import com.fh.gj.house.mvp.ui.fragment.ReportRepairFragment;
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
 * Injector for ReportRepairFragment, ReportInFragment, ReportOutFragment, ReportPictureFragment, ReportEmptyFragment, ReportFinanceFragment, ReportCustomerFragment, ReportActivity. It takes its model and view from ReportModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerReportComponent implements ReportComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), read only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Adapter over AppComponent.application(), read by both the model factory and the presenter
   * factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Adapter over AppComponent.rxErrorHandler(), read by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Adapter over AppComponent.appManager(), read by the presenter factory.
   */
  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete report model, memoized so the component creates at most one.
   */
  private Provider<ReportModel> reportModelProvider;

  /**
   * Contract-typed model from the module, layered on the concrete model provider and memoized too.
   */
  private Provider<ReportContract.Model> provideReportModelProvider;

  /**
   * Module-provided view, memoized; the presenter receives this single view whichever target is
   * injected.
   */
  private Provider<ReportContract.View> viewProvider;

  /**
   * Shared by all eight inject helpers; the first get() constructs the presenter and the rest
   * reuse it.
   */
  private Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Read directly by every injection helper to supply the Application.
   */
  private final AppComponent appComponent;

  /**
   * Private; Builder.build() is the only caller and has already validated both inputs.
   */
  private DaggerReportComponent(ReportModule reportModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(reportModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required. The four adapters are assigned first, then the model, contract model, view
   * and presenter, because each create call captures the provider fields as they are then. A
   * provider assigned later would be seen as null.
   */
  private void initialize(final ReportModule reportModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.reportModelProvider =
        DoubleCheck.provider(ReportModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideReportModelProvider =
        DoubleCheck.provider(
            ReportModule_ProvideReportModelFactory.create(
                reportModuleParam, reportModelProvider));
    // The view is taken from the module alone and is created once per component.
    this.viewProvider = DoubleCheck.provider(ReportModule_ProvideReportViewFactory.create(reportModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.reportPresenterProvider =
        DoubleCheck.provider(
            ReportPresenter_Factory.create(
                provideReportModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(ReportRepairFragment fragment) {
    // Each fragment overload below delegates to its matching helper; all of them feed the same
    // presenter provider.
    injectReportRepairFragment(fragment);
  }

  @Override
  public void inject(ReportInFragment fragment) {
    injectReportInFragment(fragment);
  }

  @Override
  public void inject(ReportOutFragment fragment) {
    injectReportOutFragment(fragment);
  }

  @Override
  public void inject(ReportPictureFragment fragment) {
    injectReportPictureFragment(fragment);
  }

  @Override
  public void inject(ReportEmptyFragment fragment) {
    injectReportEmptyFragment(fragment);
  }

  @Override
  public void inject(ReportFinanceFragment fragment) {
    injectReportFinanceFragment(fragment);
  }

  @Override
  public void inject(ReportCustomerFragment fragment) {
    injectReportCustomerFragment(fragment);
  }

  @Override
  public void inject(ReportActivity activity) {
    // The single activity overload; it uses the activity injectors rather than the fragment ones.
    injectReportActivity(activity);
  }

  /**
   * Fetches the shared presenter, building the graph on the first call of any helper, then sets
   * the Application. A null Application from AppComponent throws NullPointerException. Returns the
   * instance passed in.
   */
  private ReportRepairFragment injectReportRepairFragment(ReportRepairFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the repair fragment: shared presenter, then the Application.
   */
  private ReportInFragment injectReportInFragment(ReportInFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps; for a component already used by another target, get() returns the existing
   * presenter.
   */
  private ReportOutFragment injectReportOutFragment(ReportOutFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps; no per-fragment state is created here.
   */
  private ReportPictureFragment injectReportPictureFragment(ReportPictureFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps; this fragment receives the shared presenter like every other target.
   */
  private ReportEmptyFragment injectReportEmptyFragment(ReportEmptyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps; the Application check throws if AppComponent yields null.
   */
  private ReportFinanceFragment injectReportFinanceFragment(ReportFinanceFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the other fragment helpers.
   */
  private ReportCustomerFragment injectReportCustomerFragment(ReportCustomerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses BaseActivity_MembersInjector and BaseCommonActivity_MembersInjector. Otherwise it matches
   * the fragment helpers and receives the same presenter instance.
   */
  private ReportActivity injectReportActivity(ReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and AppComponent for build(). The setters chain, and repeating one
   * replaces the earlier value.
   */
  public static final class Builder {
    private ReportModule reportModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder reportModule(ReportModule reportModule) {
      // Throws NullPointerException immediately if given null.
      this.reportModule = Preconditions.checkNotNull(reportModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Throws NullPointerException immediately if given null.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for any input that was never set. Each call yields an
     * independent component, so presenters are not shared across components.
     */
    public ReportComponent build() {
      Preconditions.checkBuilderRequirement(reportModule, ReportModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReportComponent(reportModule, appComponent);
    }
  }

  /**
   * Forwards to AppComponent on every get() without caching.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager violates the non-@Nullable binding and throws
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to AppComponent.application() each time and rejects null.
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
   * Forwards to AppComponent.rxErrorHandler() each time and rejects null.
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
   * Forwards to AppComponent.appManager() each time and rejects null.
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
