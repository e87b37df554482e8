/*
 * Builds the object graph that injects a presenter and the application into
 * LandlordBillDetailActivity. The Builder takes a LandlordBillModule and an AppComponent,
 * initialize links three AppComponent adapters to a cached model, view and presenter, and inject()
 * fetches the presenter and sets it with the application. Unlike the sibling components, this one
 * has no app-manager provider: the presenter here takes only the model, the view and the error
 * handler.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.LandlordBillModule;
import com.fh.gj.lease.di.module.LandlordBillModule_ProvideLandlordBillModelFactory;
import com.fh.gj.lease.di.module.LandlordBillModule_ProvideLandlordBillViewFactory;
import com.fh.gj.lease.mvp.contract.LandlordBillContract;
import com.fh.gj.lease.mvp.model.LandlordBillModel;
import com.fh.gj.lease.mvp.model.LandlordBillModel_Factory;
import com.fh.gj.lease.mvp.presenter.LandlordBillPresenter;
import com.fh.gj.lease.mvp.presenter.LandlordBillPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.LandlordBillDetailActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for LandlordBillDetailActivity. It takes its model and view from LandlordBillModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerLandlordBillComponent implements LandlordBillComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Concrete model built from the repository manager and the application. The module turns it into
   * the contract type in the next provider.
   */
  private Provider<LandlordBillModel> landlordBillModelProvider;

  private Provider<LandlordBillContract.Model> provideLandlordBillModelProvider;

  private Provider<LandlordBillContract.View> provideLandlordBillViewProvider;

  private Provider<LandlordBillPresenter> landlordBillPresenterProvider;

  /**
   * Kept so injection can read the application straight from AppComponent instead of going through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerLandlordBillComponent(LandlordBillModule landlordBillModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize builds providers only. Nothing is fetched from AppComponent until inject asks for
    // the presenter.
    initialize(landlordBillModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LandlordBillModule landlordBillModuleParam, final AppComponent appComponentParam) {
    // These adapters query AppComponent on every get() and keep no result of their own.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    // In this component the application provider feeds only the model factory, because the
    // presenter factory here takes no application.
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck keeps one LandlordBillModel per component instance, created lazily on first get().
    this.landlordBillModelProvider =
        DoubleCheck.provider(LandlordBillModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The cached concrete model is passed into the module provide method, and DoubleCheck makes
    // that method run at most once per component.
    this.provideLandlordBillModelProvider =
        DoubleCheck.provider(
            LandlordBillModule_ProvideLandlordBillModelFactory.create(
                landlordBillModuleParam, landlordBillModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideLandlordBillViewProvider =
        DoubleCheck.provider(
            LandlordBillModule_ProvideLandlordBillViewFactory.create(landlordBillModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.landlordBillPresenterProvider =
        DoubleCheck.provider(
            LandlordBillPresenter_Factory.create(
                provideLandlordBillModelProvider,
                provideLandlordBillViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(LandlordBillDetailActivity activity) {
    // Repeated inject calls on one component hand the same presenter to each activity, since the
    // presenter provider is cached.
    injectLandlordBillDetailActivity(activity);
  }

  private LandlordBillDetailActivity injectLandlordBillDetailActivity(LandlordBillDetailActivity instance) {
    // The first get() builds the presenter along with its model and view. A null from AppComponent
    // on that path throws NullPointerException before the presenter is set.
    BaseActivity_MembersInjector.injectMPresenter(instance, landlordBillPresenterProvider.get());
    // The application is fetched fresh and null-checked. If it is null, injection fails after the
    // presenter has already been assigned.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calling a setter twice keeps the last value. Every build() yields a separate component with
   * its own cached model, view and presenter.
   */
  public static final class Builder {
    private LandlordBillModule landlordBillModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder landlordBillModule(LandlordBillModule landlordBillModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.landlordBillModule = Preconditions.checkNotNull(landlordBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LandlordBillComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(landlordBillModule, LandlordBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLandlordBillComponent(landlordBillModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider for the model factory. A null return
   * turns into NullPointerException when get() is called.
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
   * Application adapter, used here only by the model factory.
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
   * Error-handler adapter passed to the presenter factory.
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
}
