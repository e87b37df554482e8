/*
 * Provides and injects the dependencies of the change-organization screen. The Builder gathers a
 * ChangeOrganizationModule and an AppComponent, and the constructor hands both to initialize.
 * initialize links the providers: the presenter reads the module's model and view providers, and
 * the model reads the repository manager and application through adapters that query AppComponent.
 * inject gives the activity its presenter and application. The presenter, model and view are each
 * created at most once per component because their providers are wrapped in DoubleCheck, so
 * repeated inject calls on the same component share one presenter.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.ChangeOrganizationModule;
import com.fh.gj.user.di.module.ChangeOrganizationModule_ProvideChangeOrganizationModelFactory;
import com.fh.gj.user.di.module.ChangeOrganizationModule_ProvideChangeOrganizationViewFactory;
import com.fh.gj.user.mvp.contract.ChangeOrganizationContract;
import com.fh.gj.user.mvp.model.ChangeOrganizationModel;
import com.fh.gj.user.mvp.model.ChangeOrganizationModel_Factory;
import com.fh.gj.user.mvp.presenter.ChangeOrganizationPresenter;
import com.fh.gj.user.mvp.presenter.ChangeOrganizationPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.ChangeOrganizationActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for ChangeOrganizationActivity. It takes the view and model from ChangeOrganizationModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerChangeOrganizationComponent implements ChangeOrganizationComponent {
  /**
   * Held so that injection can call application() without going through a provider.
   */
  private final AppComponent appComponent;

  /**
   * Filled in by initialize; each field is null until the constructor has called it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChangeOrganizationModel> changeOrganizationModelProvider;

  private Provider<ChangeOrganizationContract.Model> provideChangeOrganizationModelProvider;

  private Provider<ChangeOrganizationContract.View> provideChangeOrganizationViewProvider;

  private Provider<ChangeOrganizationPresenter> changeOrganizationPresenterProvider;

  /**
   * Only Builder.build invokes this, and it has already checked that the module and AppComponent
   * are present.
   */
  private DaggerChangeOrganizationComponent(ChangeOrganizationModule changeOrganizationModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(changeOrganizationModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required: every factory captures the provider fields it is given at
   * create time, so a field must be assigned before any line that passes it on. Swapping the model
   * and adapter lines would give the model factory null inputs.
   */
  private void initialize(final ChangeOrganizationModule changeOrganizationModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model depends on the repository manager and application only, and DoubleCheck keeps a
    // single instance per component.
    this.changeOrganizationModelProvider =
        DoubleCheck.provider(ChangeOrganizationModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideChangeOrganizationModelProvider =
        DoubleCheck.provider(ChangeOrganizationModule_ProvideChangeOrganizationModelFactory.create(changeOrganizationModuleParam, changeOrganizationModelProvider));
    this.provideChangeOrganizationViewProvider =
        DoubleCheck.provider(ChangeOrganizationModule_ProvideChangeOrganizationViewFactory.create(changeOrganizationModuleParam));
    // Arguments follow the presenter factory's order: model, view, error handler, application, app
    // manager.
    this.changeOrganizationPresenterProvider =
        DoubleCheck.provider(ChangeOrganizationPresenter_Factory.create(
            provideChangeOrganizationModelProvider, provideChangeOrganizationViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ChangeOrganizationActivity activity) {
    injectChangeOrganizationActivity(activity);
  }

  private ChangeOrganizationActivity injectChangeOrganizationActivity(ChangeOrganizationActivity instance) {
    // On the first get(), the presenter, model and view are created; later calls hand back the
    // same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeOrganizationPresenterProvider.get());
    // The application is taken straight from AppComponent; a null result throws
    // NullPointerException carrying this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ChangeOrganizationModule changeOrganizationModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changeOrganizationModule(ChangeOrganizationModule changeOrganizationModule) {
      // Null is refused immediately with NullPointerException, so build can treat a null field as
      // a setter never called.
      this.changeOrganizationModule = Preconditions.checkNotNull(changeOrganizationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ChangeOrganizationComponent build() {
      // A skipped setter makes build throw IllegalStateException naming the missing type, before
      // any provider exists.
      Preconditions.checkBuilderRequirement(changeOrganizationModule, ChangeOrganizationModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeOrganizationComponent(changeOrganizationModule, appComponent);
    }
  }

  /**
   * These adapters call AppComponent on every get() without caching, so the instance's lifetime is
   * whatever AppComponent gives; a null return ends in NullPointerException.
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
   * The error handler and app manager are used only by the presenter factory.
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
