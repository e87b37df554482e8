/*
 * Builds the object graph that gives DeliveryBillActivity its presenter and application. The
 * Builder collects a DeliveryBillModule and an AppComponent, the constructor wires a chain of
 * providers in initialize, and inject() pulls a presenter from that chain and sets it on the
 * activity together with the application. Application-level objects are fetched from AppComponent
 * only when a provider's get() runs. The model, the contract model, the view and the presenter are
 * each cached once per component instance.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.DeliveryBillModule;
import com.fh.gj.lease.di.module.DeliveryBillModule_ProvideDeliveryBillModelFactory;
import com.fh.gj.lease.di.module.DeliveryBillModule_ProvideDeliveryBillViewFactory;
import com.fh.gj.lease.mvp.contract.DeliveryBillContract;
import com.fh.gj.lease.mvp.model.DeliveryBillModel;
import com.fh.gj.lease.mvp.model.DeliveryBillModel_Factory;
import com.fh.gj.lease.mvp.presenter.DeliveryBillPresenter;
import com.fh.gj.lease.mvp.presenter.DeliveryBillPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.DeliveryBillActivity;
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
 * Injector for DeliveryBillActivity. It takes its model and view from DeliveryBillModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerDeliveryBillComponent implements DeliveryBillComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model built from the repository manager and the application. The contract-typed
   * provider below passes this cached instance through the module.
   */
  private Provider<DeliveryBillModel> deliveryBillModelProvider;

  private Provider<DeliveryBillContract.Model> provideDeliveryBillModelProvider;

  private Provider<DeliveryBillContract.View> provideDeliveryBillViewProvider;

  private Provider<DeliveryBillPresenter> deliveryBillPresenterProvider;

  /**
   * Kept beside the providers because injection reads the application straight from AppComponent
   * rather than through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerDeliveryBillComponent(DeliveryBillModule deliveryBillModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize only creates provider objects. Nothing is constructed or fetched from
    // AppComponent until the first inject call asks for the presenter.
    initialize(deliveryBillModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final DeliveryBillModule deliveryBillModuleParam, final AppComponent appComponentParam) {
    // Each wrapper holds the AppComponent and calls it on every get(), so these four values are
    // not cached in this class.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one DeliveryBillModel per component instance, created lazily on first get().
    this.deliveryBillModelProvider =
        DoubleCheck.provider(DeliveryBillModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Feeds the cached concrete model into the module's provide method. Wrapping that in
    // DoubleCheck as well means the module method runs at most once per component.
    this.provideDeliveryBillModelProvider =
        DoubleCheck.provider(
            DeliveryBillModule_ProvideDeliveryBillModelFactory.create(
                deliveryBillModuleParam, deliveryBillModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideDeliveryBillViewProvider =
        DoubleCheck.provider(
            DeliveryBillModule_ProvideDeliveryBillViewFactory.create(deliveryBillModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.deliveryBillPresenterProvider =
        DoubleCheck.provider(
            DeliveryBillPresenter_Factory.create(
                provideDeliveryBillModelProvider,
                provideDeliveryBillViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(DeliveryBillActivity activity) {
    // Injecting a second activity through the same component hands it the same presenter, because
    // the presenter provider is cached. A new component is needed to get a new presenter.
    injectDeliveryBillActivity(activity);
  }

  private DeliveryBillActivity injectDeliveryBillActivity(DeliveryBillActivity instance) {
    // The first get() builds the presenter and, through its factory, the model and view it depends
    // on. A null from any AppComponent lookup on that path throws NullPointerException before
    // anything is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, deliveryBillPresenterProvider.get());
    // The application is read fresh from AppComponent and null-checked. A null here fails
    // injection after the presenter has already been set on the activity.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    // Returns the instance it was given; inject discards the result.
    return instance;
  }

  /**
   * Holds one slot per required dependency. Calling a setter twice keeps the last value. Each
   * build() makes a new component with its own cached objects but reuses the same module instance.
   */
  public static final class Builder {
    private DeliveryBillModule deliveryBillModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder deliveryBillModule(DeliveryBillModule deliveryBillModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.deliveryBillModule = Preconditions.checkNotNull(deliveryBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public DeliveryBillComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(deliveryBillModule, DeliveryBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeliveryBillComponent(deliveryBillModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider so the model factory can take it like
   * any other dependency. A null return becomes a NullPointerException when get() is called.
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
   * Same adapter for the application. Both the model factory and the presenter factory use it.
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
   * Supplies the error handler, which only the presenter factory takes.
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
   * Supplies the app manager, which only the presenter factory takes.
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
