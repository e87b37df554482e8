/*
 * Builds the object graph that gives ThrowLeaseCheckActivity, ThrowLeaseCheckDetailActivity and
 * ThrowLeaseCheckFragment their presenter and Application. A caller goes through builder(),
 * supplies both the module and the AppComponent, and calls build(); the private constructor then
 * wires a chain of providers in initialize(). Building the component creates no objects. The first
 * inject call pulls the presenter, which in turn pulls the model, view, error handler, app manager
 * and application, and later inject calls on the same component reuse those cached objects. The
 * four nested provider classes query the AppComponent again on every get().
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.ThrowLeaseCheckModule;
import com.fh.gj.lease.di.module.ThrowLeaseCheckModule_ProvideThrowLeaseCheckModelFactory;
import com.fh.gj.lease.di.module.ThrowLeaseCheckModule_ProvideThrowLeaseCheckViewFactory;
import com.fh.gj.lease.mvp.contract.ThrowLeaseCheckContract;
import com.fh.gj.lease.mvp.model.check.ThrowLeaseCheckModel;
import com.fh.gj.lease.mvp.model.check.ThrowLeaseCheckModel_Factory;
import com.fh.gj.lease.mvp.presenter.check.ThrowLeaseCheckPresenter;
import com.fh.gj.lease.mvp.presenter.check.ThrowLeaseCheckPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.check.ThrowLeaseCheckActivity;
import com.fh.gj.lease.mvp.ui.activity.check.ThrowLeaseCheckDetailActivity;
import com.fh.gj.lease.mvp.ui.fragment.check.ThrowLeaseCheckFragment;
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
 * Injector for ThrowLeaseCheckActivity, ThrowLeaseCheckDetailActivity, ThrowLeaseCheckFragment. It takes its model and view from ThrowLeaseCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerThrowLeaseCheckComponent implements ThrowLeaseCheckComponent {
  /**
   * This field and the next three wrap AppComponent getters without caching, so each get() calls
   * the AppComponent again; only the objects built from them are cached.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached concrete model, handed to the module's model factory, which supplies the contract-typed
   * model the presenter receives.
   */
  private Provider<ThrowLeaseCheckModel> throwLeaseCheckModelProvider;

  private Provider<ThrowLeaseCheckContract.Model> provideThrowLeaseCheckModelProvider;

  private Provider<ThrowLeaseCheckContract.View> provideThrowLeaseCheckViewProvider;

  /**
   * The only provider the inject methods read. Because it is cached, one presenter exists per
   * component instance, and every target this component injects shares it.
   */
  private Provider<ThrowLeaseCheckPresenter> throwLeaseCheckPresenterProvider;

  /**
   * Kept for the inject methods, which call application() directly rather than going through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so a component can only come from Builder.build(), which has already checked that
   * both arguments are set.
   */
  private DaggerThrowLeaseCheckComponent(ThrowLeaseCheckModule throwLeaseCheckModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(throwLeaseCheckModuleParam, appComponentParam);
  }

  /**
   * Each call returns a fresh Builder with no inputs set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives the provider fields' values at the
   * moment of the call. A field read before it is assigned would be passed as null. The four
   * AppComponent providers come first, then the model, then the contract model and view.
   */
  private void initialize(
      final ThrowLeaseCheckModule throwLeaseCheckModuleParam, final AppComponent appComponentParam) {
    // These constructors only store the AppComponent reference; none of its getters runs until
    // some get() is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one ThrowLeaseCheckModel per component instance, created lazily on first get().
    this.throwLeaseCheckModelProvider =
        DoubleCheck.provider(ThrowLeaseCheckModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's model method runs at most once per component, on the first presenter request.
    this.provideThrowLeaseCheckModelProvider =
        DoubleCheck.provider(
            ThrowLeaseCheckModule_ProvideThrowLeaseCheckModelFactory.create(
                throwLeaseCheckModuleParam, throwLeaseCheckModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideThrowLeaseCheckViewProvider =
        DoubleCheck.provider(
            ThrowLeaseCheckModule_ProvideThrowLeaseCheckViewFactory.create(throwLeaseCheckModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.throwLeaseCheckPresenterProvider =
        DoubleCheck.provider(
            ThrowLeaseCheckPresenter_Factory.create(
                provideThrowLeaseCheckModelProvider,
                provideThrowLeaseCheckViewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider));
  }

  /**
   * All three inject overloads delegate to private helpers that differ only in the target type and
   * in which base-class injector sets the fields.
   */
  @Override
  public void inject(ThrowLeaseCheckActivity activity) {
    injectThrowLeaseCheckActivity(activity);
  }

  @Override
  public void inject(ThrowLeaseCheckDetailActivity activity) {
    injectThrowLeaseCheckDetailActivity(activity);
  }

  @Override
  public void inject(ThrowLeaseCheckFragment fragment) {
    injectThrowLeaseCheckFragment(fragment);
  }

  /**
   * Sets the presenter before the Application. On the first call for a component, presenter get()
   * builds the whole chain: the model from the repository manager and application, and the view
   * from the module. A null from the AppComponent therefore surfaces here as NullPointerException,
   * not at build().
   */
  private ThrowLeaseCheckActivity injectThrowLeaseCheckActivity(ThrowLeaseCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, throwLeaseCheckPresenterProvider.get());
    // The Application is fetched from the AppComponent on every injection, with the same null
    // check that ApplicationProvider uses.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ThrowLeaseCheckDetailActivity injectThrowLeaseCheckDetailActivity(ThrowLeaseCheckDetailActivity instance) {
    // If the list activity was injected by this same component, the detail activity receives that
    // identical presenter object.
    BaseActivity_MembersInjector.injectMPresenter(instance, throwLeaseCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ThrowLeaseCheckFragment injectThrowLeaseCheckFragment(ThrowLeaseCheckFragment instance) {
    // Uses the fragment base-class injectors; the presenter is the cached one shared with any
    // activity injected by this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, throwLeaseCheckPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. The setters can be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private ThrowLeaseCheckModule throwLeaseCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder throwLeaseCheckModule(ThrowLeaseCheckModule throwLeaseCheckModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.throwLeaseCheckModule = Preconditions.checkNotNull(throwLeaseCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as the module setter. The AppComponent is only stored here and is not
      // queried until injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Every call constructs a new component, so two build() calls yield separate presenter and
     * model instances.
     */
    public ThrowLeaseCheckComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(throwLeaseCheckModule, ThrowLeaseCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerThrowLeaseCheckComponent(throwLeaseCheckModule, appComponent);
    }
  }

  /**
   * Adapts the AppComponent's repositoryManager() to Provider. Each get() asks again and throws
   * NullPointerException with the given message if the answer is null.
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
   * Same adapter for application(). Both the model factory and the presenter factory take it.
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
   * Same adapter for rxErrorHandler(); only the presenter factory takes it.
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
   * Same adapter for appManager(); only the presenter factory takes it.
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
