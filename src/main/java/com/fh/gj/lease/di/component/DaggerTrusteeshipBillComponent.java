/*
 * Wires the presenter and Application into TrusteeshipBillActivity. builder() collects a
 * TrusteeshipBillModule and an AppComponent, build() checks both and calls the private
 * constructor, and initialize() links providers for the AppComponent services, the model, the
 * module's view and the presenter. No objects are made until inject() asks for the presenter. From
 * then on the presenter, its model and its view are cached for the life of this component
 * instance.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.TrusteeshipBillModule;
import com.fh.gj.lease.di.module.TrusteeshipBillModule_ProvideTrusteeshipBillModelFactory;
import com.fh.gj.lease.di.module.TrusteeshipBillModule_ProvideTrusteeshipBillViewFactory;
import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract;
import com.fh.gj.lease.mvp.model.TrusteeshipBillModel;
import com.fh.gj.lease.mvp.model.TrusteeshipBillModel_Factory;
import com.fh.gj.lease.mvp.presenter.TrusteeshipBillPresenter;
import com.fh.gj.lease.mvp.presenter.TrusteeshipBillPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.TrusteeshipBillActivity;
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
 * Injector for TrusteeshipBillActivity. It takes its model and view from TrusteeshipBillModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerTrusteeshipBillComponent implements TrusteeshipBillComponent {
  /**
   * This field and the next three forward to AppComponent getters on every get(); they hold no
   * cached value of their own.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached concrete model, built from the repository manager and application, and passed into the
   * module's model factory.
   */
  private Provider<TrusteeshipBillModel> trusteeshipBillModelProvider;

  private Provider<TrusteeshipBillContract.Model> provideTrusteeshipBillModelProvider;

  private Provider<TrusteeshipBillContract.View> provideTrusteeshipBillViewProvider;

  /**
   * Read only by the inject helper; cached, so every inject() on one component hands out the same
   * presenter.
   */
  private Provider<TrusteeshipBillPresenter> trusteeshipBillPresenterProvider;

  /**
   * Used by the inject helper to read application() directly.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only through Builder.build(), which guarantees neither argument is null.
   */
  private DaggerTrusteeshipBillComponent(TrusteeshipBillModule trusteeshipBillModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(trusteeshipBillModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the provider fields' current values, so every field must be assigned
   * before a later line passes it on, or null would be captured. The presenter factory takes
   * application before appManager, the reverse of ThrowLeaseCheckPresenter_Factory.
   */
  private void initialize(
      final TrusteeshipBillModule trusteeshipBillModuleParam, final AppComponent appComponentParam) {
    // Only stores the AppComponent; its getters run later, inside get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one TrusteeshipBillModel per component instance, created lazily on first get().
    this.trusteeshipBillModelProvider =
        DoubleCheck.provider(TrusteeshipBillModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's model method is invoked at most once per component, the first time the
    // presenter is requested.
    this.provideTrusteeshipBillModelProvider =
        DoubleCheck.provider(
            TrusteeshipBillModule_ProvideTrusteeshipBillModelFactory.create(
                trusteeshipBillModuleParam, trusteeshipBillModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideTrusteeshipBillViewProvider =
        DoubleCheck.provider(
            TrusteeshipBillModule_ProvideTrusteeshipBillViewFactory.create(trusteeshipBillModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.trusteeshipBillPresenterProvider =
        DoubleCheck.provider(
            TrusteeshipBillPresenter_Factory.create(
                provideTrusteeshipBillModelProvider,
                provideTrusteeshipBillViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * The only injection target of this component.
   */
  @Override
  public void inject(TrusteeshipBillActivity activity) {
    injectTrusteeshipBillActivity(activity);
  }

  /**
   * The first call builds the full chain through presenter get(). A null service from the
   * AppComponent then fails here with NullPointerException rather than at build().
   */
  private TrusteeshipBillActivity injectTrusteeshipBillActivity(TrusteeshipBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, trusteeshipBillPresenterProvider.get());
    // The Application is queried from the AppComponent again at every injection, not taken from
    // the cached chain.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Requires both inputs before build(); a second call to a setter overwrites the first value.
   */
  public static final class Builder {
    private TrusteeshipBillModule trusteeshipBillModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder trusteeshipBillModule(TrusteeshipBillModule trusteeshipBillModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.trusteeshipBillModule = Preconditions.checkNotNull(trusteeshipBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Rejects null just as the module setter does; the AppComponent itself is not touched until
      // injection.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes an independent component with its own cached presenter, model and view.
     */
    public TrusteeshipBillComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(trusteeshipBillModule, TrusteeshipBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTrusteeshipBillComponent(trusteeshipBillModule, appComponent);
    }
  }

  /**
   * Adapts repositoryManager() to Provider; each get() re-queries and rejects null with
   * NullPointerException carrying the given message.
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
   * Same adapter for application(), shared by the model factory and the presenter factory.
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
   * Same adapter for rxErrorHandler(), consumed only by the presenter factory.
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
   * Same adapter for appManager(), consumed only by the presenter factory.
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
