/*
 * Supplies TrusteeshipBillDetailActivity with its presenter and Application. The Builder requires
 * a TrusteeshipBillDetailModule and an AppComponent, and build() passes both to the private
 * constructor, whose initialize() connects providers in dependency order. Calling inject() pulls
 * the presenter, which lazily creates the model from the repository manager and application and
 * obtains the view from the module. Those objects stay cached in this component, so repeated
 * inject() calls reuse them, while a new build() starts over.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.TrusteeshipBillDetailModule;
import com.fh.gj.lease.di.module.TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailModelFactory;
import com.fh.gj.lease.di.module.TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailViewFactory;
import com.fh.gj.lease.mvp.contract.TrusteeshipBillDetailContract;
import com.fh.gj.lease.mvp.model.TrusteeshipBillDetailModel;
import com.fh.gj.lease.mvp.model.TrusteeshipBillDetailModel_Factory;
import com.fh.gj.lease.mvp.presenter.TrusteeshipBillDetailPresenter;
import com.fh.gj.lease.mvp.presenter.TrusteeshipBillDetailPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.TrusteeshipBillDetailActivity;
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
 * Injector for TrusteeshipBillDetailActivity. It takes its model and view from TrusteeshipBillDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerTrusteeshipBillDetailComponent implements TrusteeshipBillDetailComponent {
  /**
   * This field and the next three call the matching AppComponent getter on every get(), with no
   * caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached concrete model; it becomes the input of the module's contract-model factory.
   */
  private Provider<TrusteeshipBillDetailModel> trusteeshipBillDetailModelProvider;

  private Provider<TrusteeshipBillDetailContract.Model> provideTrusteeshipBillDetailModelProvider;

  private Provider<TrusteeshipBillDetailContract.View> provideTrusteeshipBillDetailViewProvider;

  /**
   * The cached presenter is the single entry point that the inject helper uses.
   */
  private Provider<TrusteeshipBillDetailPresenter> trusteeshipBillDetailPresenterProvider;

  /**
   * Kept so the inject helper can read application() without going through a provider.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after both inputs have passed their checks.
   */
  private DaggerTrusteeshipBillDetailComponent(TrusteeshipBillDetailModule trusteeshipBillDetailModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(trusteeshipBillDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies, because factories capture the field values present at the
   * time of the call; passing a field before it is assigned would hand the factory null. As in the
   * list-screen component, the presenter factory receives application ahead of appManager.
   */
  private void initialize(
      final TrusteeshipBillDetailModule trusteeshipBillDetailModuleParam, final AppComponent appComponentParam) {
    // Nothing from the AppComponent is fetched here; the providers only keep the reference.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one TrusteeshipBillDetailModel per component instance, created lazily on first get().
    this.trusteeshipBillDetailModelProvider =
        DoubleCheck.provider(TrusteeshipBillDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Runs the module's model method at most once per component, on the first presenter request.
    this.provideTrusteeshipBillDetailModelProvider =
        DoubleCheck.provider(
            TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailModelFactory.create(
                trusteeshipBillDetailModuleParam, trusteeshipBillDetailModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideTrusteeshipBillDetailViewProvider =
        DoubleCheck.provider(
            TrusteeshipBillDetailModule_ProvideTrusteeshipBillDetailViewFactory.create(trusteeshipBillDetailModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.trusteeshipBillDetailPresenterProvider =
        DoubleCheck.provider(
            TrusteeshipBillDetailPresenter_Factory.create(
                provideTrusteeshipBillDetailModelProvider,
                provideTrusteeshipBillDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Single injection target; the activity receives the presenter and the Application.
   */
  @Override
  public void inject(TrusteeshipBillDetailActivity activity) {
    injectTrusteeshipBillDetailActivity(activity);
  }

  /**
   * The presenter is set first, and its first get() builds the model and view. A null returned by
   * the AppComponent at that point throws NullPointerException here, after build() has already
   * succeeded.
   */
  private TrusteeshipBillDetailActivity injectTrusteeshipBillDetailActivity(TrusteeshipBillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, trusteeshipBillDetailPresenterProvider.get());
    // The Application is re-read from the AppComponent on each injection.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build(); the setters may be called in either order, and
   * the last value set wins.
   */
  public static final class Builder {
    private TrusteeshipBillDetailModule trusteeshipBillDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder trusteeshipBillDetailModule(TrusteeshipBillDetailModule trusteeshipBillDetailModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.trusteeshipBillDetailModule = Preconditions.checkNotNull(trusteeshipBillDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Fails fast on null like the module setter; the AppComponent is only stored here.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Returns a new, independent component on each call; the cached objects of earlier components
     * are not shared.
     */
    public TrusteeshipBillDetailComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(trusteeshipBillDetailModule, TrusteeshipBillDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTrusteeshipBillDetailComponent(trusteeshipBillDetailModule, appComponent);
    }
  }

  /**
   * Adapts repositoryManager() to Provider. Each get() queries the AppComponent again and turns a
   * null into NullPointerException with the given message.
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
   * Same adapter for application(), which both the model factory and the presenter factory use.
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
   * Same adapter for rxErrorHandler(), which only the presenter factory uses.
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
   * Same adapter for appManager(), which only the presenter factory uses.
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
