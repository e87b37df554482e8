/*
 * Wires RetrievePwdActivity to a presenter. When inject asks the presenter provider for an
 * instance, that request pulls a model, a view, an error handler, the application and an app
 * manager through providers linked once in initialize. The builder must be given both the module
 * and the AppComponent, and build checks both. The constructor keeps the AppComponent and links
 * the providers. The four small nested providers read AppComponent on each get() and keep nothing,
 * so every value comes from AppComponent or the module at inject time.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.RetrievePwdModule;
import com.fh.gj.user.di.module.RetrievePwdModule_ProvideRetrievePwdActivityModelFactory;
import com.fh.gj.user.di.module.RetrievePwdModule_ProvideRetrievePwdActivityViewFactory;
import com.fh.gj.user.mvp.contract.RetrievePwdContract;
import com.fh.gj.user.mvp.model.RetrievePwdModel;
import com.fh.gj.user.mvp.model.RetrievePwdModel_Factory;
import com.fh.gj.user.mvp.presenter.RetrievePwdPresenter;
import com.fh.gj.user.mvp.presenter.RetrievePwdPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.RetrievePwdActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for RetrievePwdActivity. It takes the view and model from RetrievePwdModule and the repository manager,
 * error handler, application and app manager from AppComponent. Nothing is cached: each inject builds a new model and presenter.
 */
public final class DaggerRetrievePwdComponent implements RetrievePwdComponent {
  /**
   * Kept because injectRetrievePwdActivity reads application() straight from it instead of going
   * through applicationProvider.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RetrievePwdModel> retrievePwdModelProvider;

  private Provider<RetrievePwdContract.Model> provideRetrievePwdActivityModelProvider;

  private Provider<RetrievePwdContract.View> provideRetrievePwdActivityViewProvider;

  private Provider<RetrievePwdPresenter> retrievePwdPresenterProvider;

  private DaggerRetrievePwdComponent(RetrievePwdModule retrievePwdModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(retrievePwdModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory keeps the provider object it is handed, so every provider field is assigned
   * before it is passed on. Moving a line below its first use would hand a factory null and make
   * its later get() throw.
   */
  private void initialize(final RetrievePwdModule retrievePwdModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Concrete model built from the repository manager and application. Only the module's model
    // factory below reads it, turning it into the RetrievePwdContract.Model binding.
    this.retrievePwdModelProvider =
        RetrievePwdModel_Factory.create(repositoryManagerProvider, applicationProvider);
    this.provideRetrievePwdActivityModelProvider =
        RetrievePwdModule_ProvideRetrievePwdActivityModelFactory.create(retrievePwdModuleParam, retrievePwdModelProvider);
    this.provideRetrievePwdActivityViewProvider =
        RetrievePwdModule_ProvideRetrievePwdActivityViewFactory.create(retrievePwdModuleParam);
    // Not wrapped, so each get() calls the module's model and view methods again and builds a
    // fresh RetrievePwdModel before building the presenter.
    this.retrievePwdPresenterProvider =
        RetrievePwdPresenter_Factory.create(
            provideRetrievePwdActivityModelProvider, provideRetrievePwdActivityViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider);
  }

  @Override
  public void inject(RetrievePwdActivity activity) {
    injectRetrievePwdActivity(activity);
  }

  /**
   * Sets members on the given activity in place and returns it; inject ignores the return value.
   */
  private RetrievePwdActivity injectRetrievePwdActivity(RetrievePwdActivity instance) {
    // This get() runs the whole chain. Two inject calls give two different presenters, each with
    // its own model.
    BaseActivity_MembersInjector.injectMPresenter(instance, retrievePwdPresenterProvider.get());
    // A null from application() throws NullPointerException with this message rather than
    // injecting null.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called, in any order, before build. Calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private RetrievePwdModule retrievePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module throws NullPointerException here, before build is reached.
     */
    public Builder retrievePwdModule(RetrievePwdModule retrievePwdModule) {
      this.retrievePwdModule = Preconditions.checkNotNull(retrievePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RetrievePwdComponent build() {
      // A setter that was never called leaves its field null, and this throws
      // IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(retrievePwdModule, RetrievePwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRetrievePwdComponent(retrievePwdModule, appComponent);
    }
  }

  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Calls repositoryManager() on every get() and stores nothing, so the object's lifetime is
     * whatever AppComponent gives it. A null result throws NullPointerException.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Used by both the model factory and the presenter factory.
     */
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
