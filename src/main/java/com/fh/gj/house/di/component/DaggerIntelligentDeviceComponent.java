/*
 * Builds one presenter for the intelligent device screens and injects it, along with the
 * Application, into the activity or the fragment. Builder collects an IntelligentDeviceModule and
 * an AppComponent, and build() hands both to the constructor, whose initialize() wires providers
 * in dependency order. AppComponent supplies the repository manager, application, error handler
 * and app manager through thin wrappers. The concrete model is built from the first two, the
 * module turns it into the contract model and also supplies the view, and the presenter is
 * assembled from those plus the remaining AppComponent values. Everything from the model onward is
 * held once per component instance.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.IntelligentDeviceModule;
import com.fh.gj.house.di.module.IntelligentDeviceModule_ProvideIntelligentDeviceModelFactory;
import com.fh.gj.house.di.module.IntelligentDeviceModule_ProvideIntelligentDeviceViewFactory;
import com.fh.gj.house.mvp.contract.IntelligentDeviceContract;
import com.fh.gj.house.mvp.model.IntelligentDeviceModel;
import com.fh.gj.house.mvp.model.IntelligentDeviceModel_Factory;
import com.fh.gj.house.mvp.presenter.IntelligentDevicePresenter;
import com.fh.gj.house.mvp.presenter.IntelligentDevicePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.device.IntelligentDeviceActivity;
import com.fh.gj.house.mvp.ui.fragment.IntelligentDeviceFragment;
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
 * Injector for IntelligentDeviceActivity, IntelligentDeviceFragment. It takes its model and view from IntelligentDeviceModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerIntelligentDeviceComponent implements IntelligentDeviceComponent {
  /**
   * initialize() fills this and the next three fields with wrappers that call appComponent on
   * every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model provider; it is used only as input to the module's model factory below.
   */
  private Provider<IntelligentDeviceModel> intelligentDeviceModelProvider;

  /**
   * Contract-typed model as returned by the module; the presenter depends on this rather than on
   * the concrete model.
   */
  private Provider<IntelligentDeviceContract.Model> provideIntelligentDeviceModelProvider;

  /**
   * Supplied by the module and memoized, so the module's view method runs at most once per
   * component.
   */
  private Provider<IntelligentDeviceContract.View> viewProvider;

  /**
   * A single memoized presenter serves both the activity and the fragment injected through this
   * component.
   */
  private Provider<IntelligentDevicePresenter> intelligentDevicePresenterProvider;

  /**
   * Kept for the inject methods, which read application() directly instead of going through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so callers reach it only through Builder.build(), after both arguments have passed
   * the null checks.
   */
  private DaggerIntelligentDeviceComponent(IntelligentDeviceModule intelligentDeviceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(intelligentDeviceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final IntelligentDeviceModule intelligentDeviceModuleParam, final AppComponent appComponentParam) {
    // Order matters: create(...) captures the provider references that exist when it is called.
    // Each provider must therefore be assigned before any factory that takes it, or the factory
    // would keep a null and fail later at get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.intelligentDeviceModelProvider =
        DoubleCheck.provider(IntelligentDeviceModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The factory receives the model provider, not a model. Because DoubleCheck is lazy, neither
    // model is created until the presenter first asks for it.
    this.provideIntelligentDeviceModelProvider =
        DoubleCheck.provider(
            IntelligentDeviceModule_ProvideIntelligentDeviceModelFactory.create(
                intelligentDeviceModuleParam, intelligentDeviceModelProvider));
    // The view comes from the module rather than from the builder, so the presenter receives
    // whatever the module's view method returns.
    this.viewProvider = DoubleCheck.provider(IntelligentDeviceModule_ProvideIntelligentDeviceViewFactory.create(intelligentDeviceModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.intelligentDevicePresenterProvider =
        DoubleCheck.provider(
            IntelligentDevicePresenter_Factory.create(
                provideIntelligentDeviceModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(IntelligentDeviceActivity activity) {
    injectIntelligentDeviceActivity(activity);
  }

  /**
   * Activity and fragment both draw from the same memoized presenter provider, so injecting both
   * through one component gives them one presenter.
   */
  @Override
  public void inject(IntelligentDeviceFragment fragment) {
    injectIntelligentDeviceFragment(fragment);
  }

  private IntelligentDeviceActivity injectIntelligentDeviceActivity(IntelligentDeviceActivity instance) {
    // The first get() builds the presenter and the providers it draws on; later injections reuse
    // it.
    BaseActivity_MembersInjector.injectMPresenter(instance, intelligentDevicePresenterProvider.get());
    // application() is read fresh and null-checked on each injection, and a null result throws
    // NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IntelligentDeviceFragment injectIntelligentDeviceFragment(IntelligentDeviceFragment instance) {
    // The fragment uses the fragment-side member injectors, but its presenter comes from the same
    // provider as the activity's.
    BaseFragment_MembersInjector.injectMPresenter(instance, intelligentDevicePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Public builder with a private constructor, reachable only through builder(); both setters are
   * required, and each rejects null immediately.
   */
  public static final class Builder {
    private IntelligentDeviceModule intelligentDeviceModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder intelligentDeviceModule(IntelligentDeviceModule intelligentDeviceModule) {
      this.intelligentDeviceModule = Preconditions.checkNotNull(intelligentDeviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped; otherwise
     * it creates a new component with its own model and presenter.
     */
    public IntelligentDeviceComponent build() {
      Preconditions.checkBuilderRequirement(intelligentDeviceModule, IntelligentDeviceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIntelligentDeviceComponent(intelligentDeviceModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider; nothing is cached, so each get() repeats
   * the call and the null check.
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
   * Reads application() on each get(); both the model and the presenter factories are given this
   * wrapper.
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
   * Reads rxErrorHandler() on each get(); only the presenter factory uses it.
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
   * Reads appManager() on each get() and fails with NullPointerException if it returns null.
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
