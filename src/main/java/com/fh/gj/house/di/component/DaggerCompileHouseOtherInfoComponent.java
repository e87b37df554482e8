/*
 * Assembles the dependency graph for the other-info editing screen and injects its activity. A
 * Builder takes the screen's module and the shared AppComponent; build() verifies both before the
 * private constructor runs initialize(). initialize() links app-service adapters to the model, the
 * model to the module's contract-model provider, and those plus the module's view to the
 * presenter. Objects are made lazily on the first inject() and then kept, one of each per
 * component instance.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.CompileHouseOtherInfoModule;
import com.fh.gj.house.di.module.CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoModelFactory;
import com.fh.gj.house.di.module.CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoViewFactory;
import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract;
import com.fh.gj.house.mvp.model.CompileHouseOtherInfoModel;
import com.fh.gj.house.mvp.model.CompileHouseOtherInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.CompileHouseOtherInfoPresenter;
import com.fh.gj.house.mvp.presenter.CompileHouseOtherInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CompileHouseOtherInfoActivity;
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
 * Injector for CompileHouseOtherInfoActivity.
 */
public final class DaggerCompileHouseOtherInfoComponent implements CompileHouseOtherInfoComponent {
  /**
   * Pass-through providers: each get() re-queries AppComponent and stores nothing.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model; only reached through contractModelProvider below.
   */
  private Provider<CompileHouseOtherInfoModel> compileHouseOtherInfoModelProvider;

  private Provider<CompileHouseOtherInfoContract.Model> contractModelProvider;

  private Provider<CompileHouseOtherInfoContract.View> viewProvider;

  private Provider<CompileHouseOtherInfoPresenter> compileHouseOtherInfoPresenterProvider;

  /**
   * Held for the direct application() lookup in injection.
   */
  private final AppComponent appComponent;

  private DaggerCompileHouseOtherInfoComponent(CompileHouseOtherInfoModule compileHouseOtherInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(compileHouseOtherInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order since every create() keeps the provider references it is
   * given; swapping two lines would pass a still-null field into a factory.
   */
  private void initialize(final CompileHouseOtherInfoModule compileHouseOtherInfoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.compileHouseOtherInfoModelProvider =
        DoubleCheck.provider(CompileHouseOtherInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method receives the memoized model; the outer DoubleCheck means it runs
    // at most once per component.
    this.contractModelProvider =
        DoubleCheck.provider(CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoModelFactory.create(compileHouseOtherInfoModuleParam, compileHouseOtherInfoModelProvider));
    // The view comes from the module instance given to the builder and is cached after the first
    // request.
    this.viewProvider =
        DoubleCheck.provider(CompileHouseOtherInfoModule_ProvideCompileHouseOtherInfoViewFactory.create(compileHouseOtherInfoModuleParam));
    // This presenter factory takes app manager before application, the reverse of the address and
    // info screens' factories; the arguments follow that order.
    this.compileHouseOtherInfoPresenterProvider =
        DoubleCheck.provider(CompileHouseOtherInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(CompileHouseOtherInfoActivity activity) {
    injectCompileHouseOtherInfoActivity(activity);
  }

  /**
   * The first call creates the presenter and whatever it pulls from the model and view providers;
   * later calls on this component get the same presenter.
   */
  private CompileHouseOtherInfoActivity injectCompileHouseOtherInfoActivity(CompileHouseOtherInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, compileHouseOtherInfoPresenterProvider.get());
    // Fails with NullPointerException and this message if AppComponent returns null.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Public but with a private constructor, so instances come only from builder().
   */
  public static final class Builder {
    private CompileHouseOtherInfoModule compileHouseOtherInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder compileHouseOtherInfoModule(CompileHouseOtherInfoModule compileHouseOtherInfoModule) {
      // Null throws NullPointerException immediately; a second call replaces the stored module.
      this.compileHouseOtherInfoModule = Preconditions.checkNotNull(compileHouseOtherInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public CompileHouseOtherInfoComponent build() {
      // A missing module or AppComponent stops the build with IllegalStateException; every build()
      // gives a fresh component and so a fresh presenter.
      Preconditions.checkBuilderRequirement(compileHouseOtherInfoModule, CompileHouseOtherInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompileHouseOtherInfoComponent(compileHouseOtherInfoModule, appComponent);
    }
  }

  /**
   * Adapters for the four AppComponent services; only the accessor each get() calls differs.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Nothing calls this until a factory's get() runs during injection, so a null result
      // surfaces there rather than at build().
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
      // Same lazy check for the error handler passed to the presenter.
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
