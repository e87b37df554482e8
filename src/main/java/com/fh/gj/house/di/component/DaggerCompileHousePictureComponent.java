/*
 * Creates the dependency graph for the house-picture screen and injects its activity. The Builder
 * gathers the screen's module and the shared AppComponent, build() validates them, and
 * initialize() wires app-service adapters into the model, the module's contract-model and view
 * providers, and finally the presenter. inject() pulls the presenter, which is created on first
 * use and reused for every later injection through this same component.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.CompileHousePictureModule;
import com.fh.gj.house.di.module.CompileHousePictureModule_ProvideCompileHousePictureModelFactory;
import com.fh.gj.house.di.module.CompileHousePictureModule_ProvideCompileHousePictureViewFactory;
import com.fh.gj.house.mvp.contract.CompileHousePictureContract;
import com.fh.gj.house.mvp.model.CompileHousePictureModel;
import com.fh.gj.house.mvp.model.CompileHousePictureModel_Factory;
import com.fh.gj.house.mvp.presenter.CompileHousePicturePresenter;
import com.fh.gj.house.mvp.presenter.CompileHousePicturePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CompileHousePictureActivity;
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
 * Injector for CompileHousePictureActivity.
 */
public final class DaggerCompileHousePictureComponent implements CompileHousePictureComponent {
  /**
   * Each of these four forwards get() to AppComponent on every call without keeping a result.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Feeds the module's contract-model factory and nothing else.
   */
  private Provider<CompileHousePictureModel> compileHousePictureModelProvider;

  private Provider<CompileHousePictureContract.Model> contractModelProvider;

  private Provider<CompileHousePictureContract.View> viewProvider;

  private Provider<CompileHousePicturePresenter> compileHousePicturePresenterProvider;

  /**
   * Used when injecting to set the activity's application field directly.
   */
  private final AppComponent appComponent;

  private DaggerCompileHousePictureComponent(CompileHousePictureModule compileHousePictureModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(compileHousePictureModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines stay in dependency order: a factory captures the provider values at create() time, so
   * anything it uses must already be assigned.
   */
  private void initialize(final CompileHousePictureModule compileHousePictureModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Wrapped in DoubleCheck, so one model per component: the first get() builds it, and later
    // ones return it.
    this.compileHousePictureModelProvider =
        DoubleCheck.provider(CompileHousePictureModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(CompileHousePictureModule_ProvideCompileHousePictureModelFactory.create(compileHousePictureModuleParam, compileHousePictureModelProvider));
    // The module instance passed to the builder supplies the view; the wrapper caches it after
    // first use.
    this.viewProvider =
        DoubleCheck.provider(CompileHousePictureModule_ProvideCompileHousePictureViewFactory.create(compileHousePictureModuleParam));
    // Argument order matches this presenter factory, with app manager ahead of application.
    this.compileHousePicturePresenterProvider =
        DoubleCheck.provider(CompileHousePicturePresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(CompileHousePictureActivity activity) {
    injectCompileHousePictureActivity(activity);
  }

  /**
   * Two inject() calls on one component give both activities the same presenter, because its
   * provider memoizes.
   */
  private CompileHousePictureActivity injectCompileHousePictureActivity(CompileHousePictureActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, compileHousePicturePresenterProvider.get());
    // A null application ends injection with NullPointerException carrying this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only builder() can create it; both setters must be called before build().
   */
  public static final class Builder {
    private CompileHousePictureModule compileHousePictureModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder compileHousePictureModule(CompileHousePictureModule compileHousePictureModule) {
      // Null is refused at once; setting again replaces the previous module.
      this.compileHousePictureModule = Preconditions.checkNotNull(compileHousePictureModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CompileHousePictureComponent build() {
      // Unset values cause IllegalStateException; building twice makes two independent components,
      // each with its own presenter.
      Preconditions.checkBuilderRequirement(compileHousePictureModule, CompileHousePictureModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompileHousePictureComponent(compileHousePictureModule, appComponent);
    }
  }

  /**
   * Four adapters with the same shape; only the AppComponent accessor differs.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Not called during build(), so a null repository manager is only detected once injection
      // starts.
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
      // Same lazy null check, here for the error handler the presenter receives.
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
      // Likewise for the app manager handed to the presenter.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
