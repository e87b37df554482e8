/*
 * Builds and injects the dependencies for RegisterMaintainOrCleanKeepActivity. Builder gathers a
 * RegisterMaintainOrCleanKeepModule and an AppComponent, and build() refuses to continue if either
 * is absent. The constructor stores the AppComponent and links providers in dependency order: four
 * AppComponent adapters, then the model, the module's contract model, the module's view, and
 * finally the presenter. inject asks for the presenter, which builds the chain once per component,
 * and also sets the Application on the activity.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.RegisterMaintainOrCleanKeepModule;
import com.fh.gj.house.di.module.RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepModelFactory;
import com.fh.gj.house.di.module.RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepViewFactory;
import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract;
import com.fh.gj.house.mvp.model.RegisterMaintainOrCleanKeepModel;
import com.fh.gj.house.mvp.model.RegisterMaintainOrCleanKeepModel_Factory;
import com.fh.gj.house.mvp.presenter.workOrder.RegisterMaintainOrCleanKeepPresenter;
import com.fh.gj.house.mvp.presenter.workOrder.RegisterMaintainOrCleanKeepPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.workOrder.RegisterMaintainOrCleanKeepActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for RegisterMaintainOrCleanKeepActivity. It takes its model and view from RegisterMaintainOrCleanKeepModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerRegisterMaintainOrCleanKeepComponent implements RegisterMaintainOrCleanKeepComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); the model factory is its only consumer here.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Adapter over AppComponent.application(), passed to both the model factory and the presenter
   * factory.
   */
  private Provider<Application> applicationProvider;

  /**
   * Adapter over AppComponent.rxErrorHandler(), consumed only by the presenter factory.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Adapter over AppComponent.appManager(), consumed only by the presenter factory.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<RegisterMaintainOrCleanKeepModel> registerMaintainOrCleanKeepModelProvider;

  private Provider<RegisterMaintainOrCleanKeepContract.Model> provideRegisterMaintainOrCleanKeepModelProvider;

  private Provider<RegisterMaintainOrCleanKeepContract.View> viewProvider;

  /**
   * The memoized presenter provider that inject reads. Every activity injected through one
   * component receives the same presenter.
   */
  private Provider<RegisterMaintainOrCleanKeepPresenter> registerMaintainOrCleanKeepPresenterProvider;

  /**
   * Used by the injection helper to fetch the Application directly.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), which guarantees both arguments are non-null.
   */
  private DaggerRegisterMaintainOrCleanKeepComponent(RegisterMaintainOrCleanKeepModule registerMaintainOrCleanKeepModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(registerMaintainOrCleanKeepModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters are assigned first because each factory's create call keeps the provider
   * references it is given. Building the model provider before repositoryManagerProvider is set
   * would leave it holding null.
   */
  private void initialize(final RegisterMaintainOrCleanKeepModule registerMaintainOrCleanKeepModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.registerMaintainOrCleanKeepModelProvider =
        DoubleCheck.provider(RegisterMaintainOrCleanKeepModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's model method receives the memoized concrete model provider. Its result is
    // itself memoized, so it is computed once per component.
    this.provideRegisterMaintainOrCleanKeepModelProvider =
        DoubleCheck.provider(
            RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepModelFactory.create(
                registerMaintainOrCleanKeepModuleParam, registerMaintainOrCleanKeepModelProvider));
    // The view depends only on the module; DoubleCheck ensures the presenter always gets the same
    // view object from this component.
    this.viewProvider = DoubleCheck.provider(RegisterMaintainOrCleanKeepModule_ProvideRegisterMaintainOrCleanKeepViewFactory.create(registerMaintainOrCleanKeepModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.registerMaintainOrCleanKeepPresenterProvider =
        DoubleCheck.provider(
            RegisterMaintainOrCleanKeepPresenter_Factory.create(
                provideRegisterMaintainOrCleanKeepModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(RegisterMaintainOrCleanKeepActivity activity) {
    // Delegates to the private helper that performs the member injection.
    injectRegisterMaintainOrCleanKeepActivity(activity);
  }

  /**
   * The presenter get() comes first and triggers lazy construction of the model, view and
   * presenter on the first call. Afterwards the Application is fetched, and a null causes
   * NullPointerException with the stated message. Returns the same activity it received.
   */
  private RegisterMaintainOrCleanKeepActivity injectRegisterMaintainOrCleanKeepActivity(RegisterMaintainOrCleanKeepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, registerMaintainOrCleanKeepPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two inputs until build(). The setters return this for chaining and overwrite any
   * earlier value.
   */
  public static final class Builder {
    private RegisterMaintainOrCleanKeepModule registerMaintainOrCleanKeepModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder registerMaintainOrCleanKeepModule(RegisterMaintainOrCleanKeepModule registerMaintainOrCleanKeepModule) {
      // A null module is rejected here with NullPointerException.
      this.registerMaintainOrCleanKeepModule = Preconditions.checkNotNull(registerMaintainOrCleanKeepModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if a setter was skipped. Each call
     * creates an independent component with its own presenter.
     */
    public RegisterMaintainOrCleanKeepComponent build() {
      Preconditions.checkBuilderRequirement(registerMaintainOrCleanKeepModule, RegisterMaintainOrCleanKeepModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisterMaintainOrCleanKeepComponent(registerMaintainOrCleanKeepModule, appComponent);
    }
  }

  /**
   * No caching here: the repository manager is requested from AppComponent on every get().
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Non-@Nullable contract: a null return becomes NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks AppComponent for the Application again and rejects null.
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
   * Each get() asks AppComponent for the error handler again and rejects null.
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
   * Each get() asks AppComponent for the app manager again and rejects null.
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
