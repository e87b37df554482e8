/*
 * Wires the add-reservation screen together. A Builder collects an AddReservationModule and an
 * AppComponent, and build() hands both to the private constructor. initialize() then chains
 * providers so the presenter is made from the module's model and view plus the repository manager,
 * error handler, application and app manager read from AppComponent. Model, view and presenter are
 * memoized per component instance, so activities injected through one component share one
 * presenter. The four AppComponent adapters, by contrast, ask AppComponent again on each get().
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.AddReservationModule;
import com.fh.gj.lease.di.module.AddReservationModule_ProvideAddReservationModelFactory;
import com.fh.gj.lease.di.module.AddReservationModule_ProvideAddReservationViewFactory;
import com.fh.gj.lease.mvp.contract.AddReservationContract;
import com.fh.gj.lease.mvp.model.AddReservationModel;
import com.fh.gj.lease.mvp.model.AddReservationModel_Factory;
import com.fh.gj.lease.mvp.presenter.AddReservationPresenter;
import com.fh.gj.lease.mvp.presenter.AddReservationPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.AddReservationActivity;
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
 * Injector for AddReservationActivity. It takes its model and view from AddReservationModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerAddReservationComponent implements AddReservationComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it is read only when the model is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddReservationModel> addReservationModelProvider;

  private Provider<AddReservationContract.Model> provideAddReservationModelProvider;

  private Provider<AddReservationContract.View> provideAddReservationViewProvider;

  private Provider<AddReservationPresenter> addReservationPresenterProvider;

  private final AppComponent appComponent;

  /**
   * Stores AppComponent before initialize() runs; both arguments are non-null because the Builder
   * rejects null and missing values.
   */
  private DaggerAddReservationComponent(AddReservationModule addReservationModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(addReservationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AddReservationModule addReservationModuleParam, final AppComponent appComponentParam) {
    // The four adapters must be assigned before the factories below, which capture these field
    // values when they are created; assigning them later would hand the factories null providers.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one AddReservationModel per component instance, created lazily on first get().
    this.addReservationModelProvider =
        DoubleCheck.provider(AddReservationModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Wraps the concrete model provider, so the module's provide method runs at most once per
    // component and receives the single cached AddReservationModel.
    this.provideAddReservationModelProvider =
        DoubleCheck.provider(
            AddReservationModule_ProvideAddReservationModelFactory.create(
                addReservationModuleParam, addReservationModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideAddReservationViewProvider =
        DoubleCheck.provider(
            AddReservationModule_ProvideAddReservationViewFactory.create(addReservationModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.addReservationPresenterProvider =
        DoubleCheck.provider(
            AddReservationPresenter_Factory.create(
                provideAddReservationModelProvider,
                provideAddReservationViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AddReservationActivity activity) {
    // Each call injects the given activity; because the presenter provider is memoized, a second
    // activity injected through this same component gets the same presenter instance, not a new
    // one.
    injectAddReservationActivity(activity);
  }

  private AddReservationActivity injectAddReservationActivity(AddReservationActivity instance) {
    // The presenter is set before the application; the first get() here triggers creation of the
    // whole model, view and presenter chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, addReservationPresenterProvider.get());
    // Reads application() from AppComponent directly rather than through applicationProvider; a
    // null return throws NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build() call makes a new component with its own cached model, view and presenter; a
   * setter may be called again, and the last non-null value wins.
   */
  public static final class Builder {
    private AddReservationModule addReservationModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder addReservationModule(AddReservationModule addReservationModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.addReservationModule = Preconditions.checkNotNull(addReservationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddReservationComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(addReservationModule, AddReservationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its references, so calling build() again reuses the same module and
      // AppComponent in a second, independent component.
      return new DaggerAddReservationComponent(addReservationModule, appComponent);
    }
  }

  /**
   * Fetches from AppComponent on every get() without caching; reuse only happens where the result
   * feeds a DoubleCheck provider such as the model.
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

  /**
   * Used only by the presenter factory; it holds AppComponent rather than the AppManager, so the
   * lookup waits until the presenter is first created.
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
