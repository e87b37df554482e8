/*
 * Builds the object graph that injects a presenter and the application into
 * GatheringCheckActivity, GatheringCheckDetailActivity and GatheringCheckFragment. The Builder
 * collects a GatheringCheckModule and an AppComponent, initialize wires providers from both, and
 * each inject overload pulls from the same presenter provider. Because that provider and the view
 * provider are cached per component, all three targets injected through one component instance
 * share a single presenter and a single view object. AppComponent lookups happen only when a
 * wrapper's get() runs.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.GatheringCheckModule;
import com.fh.gj.lease.di.module.GatheringCheckModule_ProvideGatheringCheckModelFactory;
import com.fh.gj.lease.di.module.GatheringCheckModule_ProvideGatheringCheckViewFactory;
import com.fh.gj.lease.mvp.contract.GatheringCheckContract;
import com.fh.gj.lease.mvp.model.check.GatheringCheckModel;
import com.fh.gj.lease.mvp.model.check.GatheringCheckModel_Factory;
import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter;
import com.fh.gj.lease.mvp.presenter.check.GatheringCheckPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.check.GatheringCheckActivity;
import com.fh.gj.lease.mvp.ui.activity.check.GatheringCheckDetailActivity;
import com.fh.gj.lease.mvp.ui.fragment.check.GatheringCheckFragment;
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
 * Injector for GatheringCheckActivity, GatheringCheckDetailActivity, GatheringCheckFragment. It takes its model and view from GatheringCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerGatheringCheckComponent implements GatheringCheckComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model made from the repository manager and the application. It is handed to the
   * module's provide method below rather than used directly.
   */
  private Provider<GatheringCheckModel> gatheringCheckModelProvider;

  private Provider<GatheringCheckContract.Model> provideGatheringCheckModelProvider;

  private Provider<GatheringCheckContract.View> provideGatheringCheckViewProvider;

  private Provider<GatheringCheckPresenter> gatheringCheckPresenterProvider;

  /**
   * Stored so the inject methods can read the application directly from AppComponent, bypassing
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerGatheringCheckComponent(GatheringCheckModule gatheringCheckModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // Only provider objects are created here. The model, view and presenter come into being on the
    // first inject call.
    initialize(gatheringCheckModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final GatheringCheckModule gatheringCheckModuleParam, final AppComponent appComponentParam) {
    // The wrappers keep the AppComponent and query it on every get(); none of them caches its
    // result.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one GatheringCheckModel per component instance, created lazily on first get().
    this.gatheringCheckModelProvider =
        DoubleCheck.provider(GatheringCheckModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module provide method receives the cached concrete model and its result is cached again,
    // so the module method runs at most once per component.
    this.provideGatheringCheckModelProvider =
        DoubleCheck.provider(
            GatheringCheckModule_ProvideGatheringCheckModelFactory.create(
                gatheringCheckModuleParam, gatheringCheckModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideGatheringCheckViewProvider =
        DoubleCheck.provider(
            GatheringCheckModule_ProvideGatheringCheckViewFactory.create(gatheringCheckModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.gatheringCheckPresenterProvider =
        DoubleCheck.provider(
            GatheringCheckPresenter_Factory.create(
                provideGatheringCheckModelProvider,
                provideGatheringCheckViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * The activity, the detail activity and the fragment all reach the same presenter provider, so a
   * presenter created for one is reused for the others within this component.
   */
  @Override
  public void inject(GatheringCheckActivity activity) {
    injectGatheringCheckActivity(activity);
  }

  @Override
  public void inject(GatheringCheckDetailActivity activity) {
    injectGatheringCheckDetailActivity(activity);
  }

  @Override
  public void inject(GatheringCheckFragment fragment) {
    injectGatheringCheckFragment(fragment);
  }

  private GatheringCheckActivity injectGatheringCheckActivity(GatheringCheckActivity instance) {
    // On the first call, get() builds the presenter together with the model and view it needs. A
    // null from AppComponent along that chain throws NullPointerException before the presenter is
    // set.
    BaseActivity_MembersInjector.injectMPresenter(instance, gatheringCheckPresenterProvider.get());
    // Read from AppComponent on each injection rather than cached. A null application throws after
    // the presenter has already been assigned.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GatheringCheckDetailActivity injectGatheringCheckDetailActivity(GatheringCheckDetailActivity instance) {
    // Receives the same presenter instance as GatheringCheckActivity when both are injected
    // through this component.
    BaseActivity_MembersInjector.injectMPresenter(instance, gatheringCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private GatheringCheckFragment injectGatheringCheckFragment(GatheringCheckFragment instance) {
    // The fragment goes through the fragment base-class injectors instead of the activity ones,
    // but it still takes the shared presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, gatheringCheckPresenterProvider.get());
    // Same null check as for the activities. The application is set after the presenter, so a
    // failure here leaves the presenter assigned.
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build() creates an independent component with its own cached presenter and view, even
   * when the same module instance is reused. Calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private GatheringCheckModule gatheringCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder gatheringCheckModule(GatheringCheckModule gatheringCheckModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.gatheringCheckModule = Preconditions.checkNotNull(gatheringCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GatheringCheckComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(gatheringCheckModule, GatheringCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGatheringCheckComponent(gatheringCheckModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider for the model factory. A null return
   * throws NullPointerException at get() time, not at construction.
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
   * Application adapter, used by both the model factory and the presenter factory.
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
   * Error-handler adapter; only the presenter factory depends on it.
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
   * App-manager adapter, consumed only by the presenter factory.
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
