/*
 * Supplies a CompileRoomInfoActivity with its presenter and Application. Builder collects the
 * CompileRoomInfoModule and the shared AppComponent, and the private constructor runs initialize()
 * once to chain providers: AppComponent adapters feed the model factory, the module turns that
 * model into the contract Model and supplies the View, and these plus the error handler, app
 * manager and Application feed the presenter factory. Everything above the adapters is wrapped in
 * DoubleCheck, so one component hands out a single model, view and presenter however often
 * inject() runs.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.CompileRoomInfoModule;
import com.fh.gj.house.di.module.CompileRoomInfoModule_ProvideCompileRoomInfoModelFactory;
import com.fh.gj.house.di.module.CompileRoomInfoModule_ProvideCompileRoomInfoViewFactory;
import com.fh.gj.house.mvp.contract.CompileRoomInfoContract;
import com.fh.gj.house.mvp.model.CompileRoomInfoModel;
import com.fh.gj.house.mvp.model.CompileRoomInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.CompileRoomInfoPresenter;
import com.fh.gj.house.mvp.presenter.CompileRoomInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CompileRoomInfoActivity;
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
 * Injector for CompileRoomInfoActivity.
 */
public final class DaggerCompileRoomInfoComponent implements CompileRoomInfoComponent {
  /**
   * Adapters that ask the AppComponent on every get(); nothing is cached at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<CompileRoomInfoModel> compileRoomInfoModelProvider;

  /**
   * The concrete model exposed through the module as the contract's Model type, which is what the
   * presenter factory receives.
   */
  private Provider<CompileRoomInfoContract.Model> contractModelProvider;

  private Provider<CompileRoomInfoContract.View> viewProvider;

  private Provider<CompileRoomInfoPresenter> compileRoomInfoPresenterProvider;

  /**
   * Held so injection can read the Application straight from the AppComponent instead of through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private so instances come only from Builder.build(), which has already rejected missing
   * arguments.
   */
  private DaggerCompileRoomInfoComponent(CompileRoomInfoModule compileRoomInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(compileRoomInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory captures the Provider fields as they are at this moment, so a
   * provider must be assigned before any line that passes it on, or the factory would hold null.
   */
  private void initialize(final CompileRoomInfoModule compileRoomInfoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck memoizes, so the first get() builds the model and every later get() returns that
    // same instance.
    this.compileRoomInfoModelProvider =
        DoubleCheck.provider(CompileRoomInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(CompileRoomInfoModule_ProvideCompileRoomInfoModelFactory.create(compileRoomInfoModuleParam, compileRoomInfoModelProvider));
    this.viewProvider =
        DoubleCheck.provider(CompileRoomInfoModule_ProvideCompileRoomInfoViewFactory.create(compileRoomInfoModuleParam));
    this.compileRoomInfoPresenterProvider =
        DoubleCheck.provider(CompileRoomInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  /**
   * Safe to repeat in the sense that every call injects the same memoized presenter.
   */
  @Override
  public void inject(CompileRoomInfoActivity activity) {
    injectCompileRoomInfoActivity(activity);
  }

  private CompileRoomInfoActivity injectCompileRoomInfoActivity(CompileRoomInfoActivity instance) {
    // The first call here lazily builds the model, view and presenter chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, compileRoomInfoPresenterProvider.get());
    // A null Application from the AppComponent throws NullPointerException with this message
    // instead of being injected.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once, and calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private CompileRoomInfoModule compileRoomInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder compileRoomInfoModule(CompileRoomInfoModule compileRoomInfoModule) {
      this.compileRoomInfoModule = Preconditions.checkNotNull(compileRoomInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class whose setter was never called.
     */
    public CompileRoomInfoComponent build() {
      Preconditions.checkBuilderRequirement(compileRoomInfoModule, CompileRoomInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompileRoomInfoComponent(compileRoomInfoModule, appComponent);
    }
  }

  /**
   * Each get() re-reads the repository manager and turns a null into a NullPointerException.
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

  /**
   * Same pattern as above, for the error handler the presenter receives.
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
   * Same pattern as above, for the app manager the presenter receives.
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
