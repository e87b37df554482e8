/*
 * Supplies a presenter and the Application to MaintainAndCleanKeepActivity and
 * MaintainAndCleanKeepFragment. The Builder requires a MaintainAndCleanKeepModule and an
 * AppComponent, and the constructor runs initialize() to connect providers. AppComponent adapters
 * feed the model factory, the module turns that model into the contract model and supplies the
 * view, and the presenter factory joins model, view, error handler, application and app manager.
 * Because the presenter is memoized per component, an activity and a fragment injected by the same
 * instance hold one shared presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.MaintainAndCleanKeepModule;
import com.fh.gj.house.di.module.MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepModelFactory;
import com.fh.gj.house.di.module.MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepViewFactory;
import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract;
import com.fh.gj.house.mvp.model.MaintainAndCleanKeepModel;
import com.fh.gj.house.mvp.model.MaintainAndCleanKeepModel_Factory;
import com.fh.gj.house.mvp.presenter.MaintainAndCleanKeepPresenter;
import com.fh.gj.house.mvp.presenter.MaintainAndCleanKeepPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.workOrder.MaintainAndCleanKeepActivity;
import com.fh.gj.house.mvp.ui.fragment.MaintainAndCleanKeepFragment;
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
 * Injector for MaintainAndCleanKeepActivity, MaintainAndCleanKeepFragment. It takes its model and view from MaintainAndCleanKeepModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerMaintainAndCleanKeepComponent implements MaintainAndCleanKeepComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MaintainAndCleanKeepModel> maintainAndCleanKeepModelProvider;

  private Provider<MaintainAndCleanKeepContract.Model> provideMaintainAndCleanKeepModelProvider;

  private Provider<MaintainAndCleanKeepContract.View> viewProvider;

  private Provider<MaintainAndCleanKeepPresenter> maintainAndCleanKeepPresenterProvider;

  /**
   * Retained so both inject methods can read application() straight from AppComponent.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), after both inputs have been verified as set.
   */
  private DaggerMaintainAndCleanKeepComponent(MaintainAndCleanKeepModule maintainAndCleanKeepModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(maintainAndCleanKeepModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that consume them, because create() stores the
   * references it receives. Reordering so a factory is created before its input field is assigned
   * would leave that factory holding null.
   */
  private void initialize(final MaintainAndCleanKeepModule maintainAndCleanKeepModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.maintainAndCleanKeepModelProvider =
        DoubleCheck.provider(MaintainAndCleanKeepModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module factory receives the memoized concrete model provider, and its output is memoized
    // again, so every get() returns the same Contract.Model.
    this.provideMaintainAndCleanKeepModelProvider =
        DoubleCheck.provider(
            MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepModelFactory.create(
                maintainAndCleanKeepModuleParam, maintainAndCleanKeepModelProvider));
    // The view is taken from the module alone, and memoizing it keeps a single view object for the
    // presenter built by this component.
    this.viewProvider = DoubleCheck.provider(MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepViewFactory.create(maintainAndCleanKeepModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.maintainAndCleanKeepPresenterProvider =
        DoubleCheck.provider(
            MaintainAndCleanKeepPresenter_Factory.create(
                provideMaintainAndCleanKeepModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MaintainAndCleanKeepActivity activity) {
    injectMaintainAndCleanKeepActivity(activity);
  }

  /**
   * The fragment overload uses the fragment-side member injectors; activity and fragment differ
   * only in which base injector sets their fields.
   */
  @Override
  public void inject(MaintainAndCleanKeepFragment fragment) {
    injectMaintainAndCleanKeepFragment(fragment);
  }

  private MaintainAndCleanKeepActivity injectMaintainAndCleanKeepActivity(MaintainAndCleanKeepActivity instance) {
    // The first presenter get() triggers creation of the model, the view and the presenter itself;
    // later calls return the cached object.
    BaseActivity_MembersInjector.injectMPresenter(instance, maintainAndCleanKeepPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MaintainAndCleanKeepFragment injectMaintainAndCleanKeepFragment(MaintainAndCleanKeepFragment instance) {
    // Uses the same presenter provider as the activity, so within one component the fragment and
    // activity share a presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, maintainAndCleanKeepPresenterProvider.get());
    // application() is fetched directly from AppComponent; a null result throws a
    // NullPointerException with the given message.
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters fail fast on null with a NullPointerException; a repeated call overwrites the stored
   * value.
   */
  public static final class Builder {
    private MaintainAndCleanKeepModule maintainAndCleanKeepModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder maintainAndCleanKeepModule(MaintainAndCleanKeepModule maintainAndCleanKeepModule) {
      this.maintainAndCleanKeepModule = Preconditions.checkNotNull(maintainAndCleanKeepModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Missing either input throws an IllegalStateException that names the absent class; every call
     * yields an independent component with its own cached objects.
     */
    public MaintainAndCleanKeepComponent build() {
      Preconditions.checkBuilderRequirement(maintainAndCleanKeepModule, MaintainAndCleanKeepModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMaintainAndCleanKeepComponent(maintainAndCleanKeepModule, appComponent);
    }
  }

  /**
   * Uncached Provider over repositoryManager(): each get() asks AppComponent anew and rejects a
   * null result.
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
   * Uncached Provider over application(), used by both the model and presenter factories.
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
   * Uncached Provider over rxErrorHandler(), consumed only by the presenter factory.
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
   * Uncached Provider over appManager(), consumed only by the presenter factory.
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
