/*
 * Builds the presenter for RenterPostponeActivity from a RenterPostponeModule and an AppComponent,
 * then injects it into the activity. Builder.build() checks that both inputs were set and runs
 * initialize, which chains the providers together. Four adapters read shared objects from
 * AppComponent. The concrete model feeds the module's contract-model provider. The presenter
 * provider takes that model, the module's view and three AppComponent objects. Each DoubleCheck
 * wrapper keeps one instance per component, so repeated inject calls on the same component hand
 * out the same presenter.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.RenterPostponeModule;
import com.fh.gj.lease.di.module.RenterPostponeModule_ProvideRenterPostponeModelFactory;
import com.fh.gj.lease.di.module.RenterPostponeModule_ProvideRenterPostponeViewFactory;
import com.fh.gj.lease.mvp.contract.RenterPostponeContract;
import com.fh.gj.lease.mvp.model.RenterPostponeModel;
import com.fh.gj.lease.mvp.model.RenterPostponeModel_Factory;
import com.fh.gj.lease.mvp.presenter.RenterPostponePresenter;
import com.fh.gj.lease.mvp.presenter.RenterPostponePresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.RenterPostponeActivity;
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
 * Injector for RenterPostponeActivity. It takes its model and view from RenterPostponeModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerRenterPostponeComponent implements RenterPostponeComponent {
  /**
   * Asks AppComponent for its repository manager on every get(). Nothing here caches the result,
   * and only the model factory uses it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Shared by the model factory and the presenter factory. Like the other AppComponent adapters,
   * it reads through to AppComponent on each get().
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Holds the concrete model. Its only consumer is the module's contract-model provider, which
   * turns it into the Model side of the contract.
   */
  private Provider<RenterPostponeModel> renterPostponeModelProvider;

  private Provider<RenterPostponeContract.Model> provideRenterPostponeModelProvider;

  private Provider<RenterPostponeContract.View> provideRenterPostponeViewProvider;

  /**
   * The presenter that inject puts into the activity. Because DoubleCheck wraps it, it lives as
   * long as this component does.
   */
  private Provider<RenterPostponePresenter> renterPostponePresenterProvider;

  /**
   * Kept beside the providers so injection can read the application directly.
   */
  private final AppComponent appComponent;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that neither
   * argument is null.
   */
  private DaggerRenterPostponeComponent(RenterPostponeModule renterPostponeModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize only stores provider objects. AppComponent is first queried when some get() runs,
    // which happens during inject.
    initialize(renterPostponeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final RenterPostponeModule renterPostponeModuleParam, final AppComponent appComponentParam) {
    // The adapters are assigned first because the factory calls below take these fields as
    // arguments. Moving them later would hand the factories null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one RenterPostponeModel per component instance, created lazily on first get().
    this.renterPostponeModelProvider =
        DoubleCheck.provider(RenterPostponeModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // A second DoubleCheck wraps the module's provide method, which receives the concrete model.
    // The result is one contract-model object per component, and its first get() pulls the
    // concrete model.
    this.provideRenterPostponeModelProvider =
        DoubleCheck.provider(
            RenterPostponeModule_ProvideRenterPostponeModelFactory.create(
                renterPostponeModuleParam, renterPostponeModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideRenterPostponeViewProvider =
        DoubleCheck.provider(
            RenterPostponeModule_ProvideRenterPostponeViewFactory.create(renterPostponeModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.renterPostponePresenterProvider =
        DoubleCheck.provider(
            RenterPostponePresenter_Factory.create(
                provideRenterPostponeModelProvider,
                provideRenterPostponeViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Fills the activity's presenter and application fields. Calling it again on the same component
   * injects the same presenter instance.
   */
  @Override
  public void inject(RenterPostponeActivity activity) {
    injectRenterPostponeActivity(activity);
  }

  private RenterPostponeActivity injectRenterPostponeActivity(RenterPostponeActivity instance) {
    // The presenter goes in first. Its first get() builds the presenter and, through its factory,
    // the model and view. If AppComponent returns null for any of these, a NullPointerException
    // stops injection before the application field is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, renterPostponePresenterProvider.get());
    // Reads the application straight from AppComponent rather than through applicationProvider,
    // with the same null check and message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Calling a setter twice keeps the last value. build() may run
   * more than once, and each call gives a new component with its own presenter.
   */
  public static final class Builder {
    private RenterPostponeModule renterPostponeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder renterPostponeModule(RenterPostponeModule renterPostponeModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.renterPostponeModule = Preconditions.checkNotNull(renterPostponeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RenterPostponeComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(renterPostponeModule, RenterPostponeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRenterPostponeComponent(renterPostponeModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider without caching. A null result throws
   * NullPointerException with the given message when get() runs.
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
   * Adapter for AppComponent.application(), used by both the model and presenter factories, with
   * the same null check when get() runs.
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
   * Adapter for AppComponent.rxErrorHandler(). Only the presenter factory uses it.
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
   * Adapter for AppComponent.appManager(). Only the presenter factory uses it.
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
