/*
 * Builds the presenter for SubmitDetailActivity from a SubmitDetailModule and an AppComponent and
 * injects it with the application. Builder.build() requires both inputs, and initialize then links
 * four AppComponent adapters, the model factory, the module's contract-model and view providers,
 * and the presenter factory into a chain. Everything after the adapters is wrapped in DoubleCheck,
 * so the presenter and what it depends on are created once per component, on the first inject.
 * Injecting again through the same component reuses that presenter.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.SubmitDetailModule;
import com.fh.gj.lease.di.module.SubmitDetailModule_ProvideSubmitDetailModelFactory;
import com.fh.gj.lease.di.module.SubmitDetailModule_ProvideSubmitDetailViewFactory;
import com.fh.gj.lease.mvp.contract.SubmitDetailContract;
import com.fh.gj.lease.mvp.model.SubmitDetailModel;
import com.fh.gj.lease.mvp.model.SubmitDetailModel_Factory;
import com.fh.gj.lease.mvp.presenter.SubmitDetailPresenter;
import com.fh.gj.lease.mvp.presenter.SubmitDetailPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.SubmitDetailActivity;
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
 * Injector for SubmitDetailActivity. It takes its model and view from SubmitDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerSubmitDetailComponent implements SubmitDetailComponent {
  /**
   * Calls AppComponent.repositoryManager() each time get() runs. Only the model factory reads it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Feeds both the model factory and the presenter factory, and reads through to AppComponent on
   * every call.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Per-component concrete model. Its one consumer is the module's contract-model provider.
   */
  private Provider<SubmitDetailModel> submitDetailModelProvider;

  private Provider<SubmitDetailContract.Model> provideSubmitDetailModelProvider;

  private Provider<SubmitDetailContract.View> provideSubmitDetailViewProvider;

  /**
   * Scoped presenter handed to the activity. It is built on the first get() and kept for the life
   * of this component.
   */
  private Provider<SubmitDetailPresenter> submitDetailPresenterProvider;

  /**
   * Used by the injection method to read the application directly.
   */
  private final AppComponent appComponent;

  /**
   * Called only from Builder.build(), after both arguments have been checked.
   */
  private DaggerSubmitDetailComponent(SubmitDetailModule submitDetailModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize assigns providers only. AppComponent is not queried until a get() runs during
    // inject.
    initialize(submitDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SubmitDetailModule submitDetailModuleParam, final AppComponent appComponentParam) {
    // The adapters come first because the factory calls below read these fields. Moved later, the
    // factories would receive null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one SubmitDetailModel per component instance, created lazily on first get().
    this.submitDetailModelProvider =
        DoubleCheck.provider(SubmitDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method takes the concrete model and returns the contract Model.
    // DoubleCheck keeps one such object per component.
    this.provideSubmitDetailModelProvider =
        DoubleCheck.provider(
            SubmitDetailModule_ProvideSubmitDetailModelFactory.create(
                submitDetailModuleParam, submitDetailModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideSubmitDetailViewProvider =
        DoubleCheck.provider(
            SubmitDetailModule_ProvideSubmitDetailViewFactory.create(submitDetailModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.submitDetailPresenterProvider =
        DoubleCheck.provider(
            SubmitDetailPresenter_Factory.create(
                provideSubmitDetailModelProvider,
                provideSubmitDetailViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Sets the activity's presenter and application. A second call on this component reuses the same
   * presenter.
   */
  @Override
  public void inject(SubmitDetailActivity activity) {
    injectSubmitDetailActivity(activity);
  }

  private SubmitDetailActivity injectSubmitDetailActivity(SubmitDetailActivity instance) {
    // Presenter before application: the first get() builds the presenter, model and view, and a
    // null from AppComponent throws before the application is injected.
    BaseActivity_MembersInjector.injectMPresenter(instance, submitDetailPresenterProvider.get());
    // The application comes directly from AppComponent and is null-checked with the adapters'
    // message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build(). A repeated setter keeps the last value, and each
   * build() produces an independent component and presenter.
   */
  public static final class Builder {
    private SubmitDetailModule submitDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder submitDetailModule(SubmitDetailModule submitDetailModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.submitDetailModule = Preconditions.checkNotNull(submitDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SubmitDetailComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(submitDetailModule, SubmitDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSubmitDetailComponent(submitDetailModule, appComponent);
    }
  }

  /**
   * Provider form of AppComponent.repositoryManager() with no caching. A null return throws
   * NullPointerException at get() time.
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
   * Provider form of AppComponent.application(), used by the model and presenter factories, with
   * the same null failure.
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
   * Provider form of AppComponent.rxErrorHandler(), used only by the presenter factory.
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
   * Provider form of AppComponent.appManager(), used only by the presenter factory.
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
