/*
 * Supplies LoginActivity with a presenter and the Application, assembled from a LoginModule and an
 * AppComponent. Callers go through builder(), set both inputs, and call build(). The constructor
 * runs initialize() once, which chains small AppComponent adapters into the model factory, the
 * module's model and view factories, and finally the presenter factory. Each inject() call reads
 * the presenter from that chain, then reads the Application straight from AppComponent.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.LoginModule;
import com.fh.gj.user.di.module.LoginModule_ProvideLoginActivityModelFactory;
import com.fh.gj.user.di.module.LoginModule_ProvideLoginActivityViewFactory;
import com.fh.gj.user.mvp.contract.LoginContract;
import com.fh.gj.user.mvp.model.LoginModel;
import com.fh.gj.user.mvp.model.LoginModel_Factory;
import com.fh.gj.user.mvp.presenter.LoginPresenter;
import com.fh.gj.user.mvp.presenter.LoginPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for LoginActivity. It takes the view and model from LoginModule and the repository manager,
 * error handler, application and app manager from AppComponent. Nothing is cached: each inject builds a new model and presenter.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Read at injection time for application(); the provider fields below hold the rest of the
   * wiring.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<LoginContract.Model> provideLoginActivityModelProvider;

  private Provider<LoginContract.View> provideLoginActivityViewProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private, so components come only from Builder.build(), after both inputs have been checked.
   */
  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created bottom-up because create() captures the provider objects passed in at
   * that moment. A field still null when a later factory is created would be handed over as null.
   * The final presenter provider depends on every field assigned before it.
   */
  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // LoginModel is built from the repository manager and Application adapters, so both
    // AppComponent accessors are called each time the factory produces a model.
    this.loginModelProvider =
        LoginModel_Factory.create(repositoryManagerProvider, applicationProvider);
    // Converts the concrete LoginModel provider into the LoginContract.Model binding declared by
    // the module.
    this.provideLoginActivityModelProvider =
        LoginModule_ProvideLoginActivityModelFactory.create(loginModuleParam, loginModelProvider);
    this.provideLoginActivityViewProvider =
        LoginModule_ProvideLoginActivityViewFactory.create(loginModuleParam);
    // Five inputs in the presenter factory's order: model, view, error handler, Application, app
    // manager.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            provideLoginActivityModelProvider, provideLoginActivityViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  /**
   * Two field writes in a fixed order. The presenter comes first through BaseActivity's injector,
   * then the Application through BaseCommonActivity's injector. The instance is returned for
   * chaining only.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    // A null from application() raises a NullPointerException carrying this message instead of
    // reaching the activity.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setters throw on null immediately and return the
   * builder for chaining.
   */
  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. Otherwise every call yields a
     * new, independent component from the same module and AppComponent.
     */
    public LoginComponent build() {
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }

  /**
   * Each get() calls repositoryManager() again; nothing is stored here beyond the AppComponent
   * reference.
   */
  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter shape for application(), used by both the model and presenter factories.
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
