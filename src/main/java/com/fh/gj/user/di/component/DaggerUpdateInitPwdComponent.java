/*
 * Supplies UpdateInitPwdActivity with a presenter and the application. initialize links providers
 * for the AppComponent services, the concrete model, the module's model and view bindings and the
 * presenter. Every provider past the AppComponent wrappers is memoized per component. inject reads
 * the presenter, which on the first call builds the chain from the bottom up, then reads
 * application() from AppComponent.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.UpdateInitPwdModule;
import com.fh.gj.user.di.module.UpdateInitPwdModule_ProvideUpdateInitPwdModelFactory;
import com.fh.gj.user.di.module.UpdateInitPwdModule_ProvideUpdateInitPwdViewFactory;
import com.fh.gj.user.mvp.contract.UpdateInitPwdContract;
import com.fh.gj.user.mvp.model.UpdateInitPwdModel;
import com.fh.gj.user.mvp.model.UpdateInitPwdModel_Factory;
import com.fh.gj.user.mvp.presenter.UpdateInitPwdPresenter;
import com.fh.gj.user.mvp.presenter.UpdateInitPwdPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.UpdateInitPwdActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for UpdateInitPwdActivity. It takes the view and model from UpdateInitPwdModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerUpdateInitPwdComponent implements UpdateInitPwdComponent {
  /**
   * Needed after construction only for the application() call in injectUpdateInitPwdActivity.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model; only the module's model factory consumes it, turning it into the
   * UpdateInitPwdContract.Model binding.
   */
  private Provider<UpdateInitPwdModel> updateInitPwdModelProvider;

  private Provider<UpdateInitPwdContract.Model> provideUpdateInitPwdModelProvider;

  private Provider<UpdateInitPwdContract.View> provideUpdateInitPwdViewProvider;

  private Provider<UpdateInitPwdPresenter> updateInitPwdPresenterProvider;

  private DaggerUpdateInitPwdComponent(UpdateInitPwdModule updateInitPwdModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(updateInitPwdModuleParam, appComponentParam);
  }

  /**
   * Call updateInitPwdModule and appComponent on the returned builder, then build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order follows dependencies: factories store the providers passed to them, so each field is set
   * before a later factory reads it. Otherwise that factory would hold null.
   */
  private void initialize(final UpdateInitPwdModule updateInitPwdModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The first get() runs the factory under DoubleCheck's lock and stores the result; every later
    // get() returns that stored model.
    this.updateInitPwdModelProvider =
        DoubleCheck.provider(UpdateInitPwdModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideUpdateInitPwdModelProvider =
        DoubleCheck.provider(UpdateInitPwdModule_ProvideUpdateInitPwdModelFactory.create(updateInitPwdModuleParam, updateInitPwdModelProvider));
    this.provideUpdateInitPwdViewProvider =
        DoubleCheck.provider(UpdateInitPwdModule_ProvideUpdateInitPwdViewFactory.create(updateInitPwdModuleParam));
    // Example: component C injects activity X, then X is recreated and injected by C again. Both X
    // instances get the same presenter, while a fresh component would make a new one.
    this.updateInitPwdPresenterProvider =
        DoubleCheck.provider(UpdateInitPwdPresenter_Factory.create(
            provideUpdateInitPwdModelProvider, provideUpdateInitPwdViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(UpdateInitPwdActivity activity) {
    injectUpdateInitPwdActivity(activity);
  }

  /**
   * Modifies the given activity in place; inject does not use the returned reference.
   */
  private UpdateInitPwdActivity injectUpdateInitPwdActivity(UpdateInitPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, updateInitPwdPresenterProvider.get());
    // Bypasses applicationProvider and asks AppComponent directly; a null result throws
    // NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build; setting either one twice keeps the last value.
   */
  public static final class Builder {
    private UpdateInitPwdModule updateInitPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder updateInitPwdModule(UpdateInitPwdModule updateInitPwdModule) {
      // Null is refused here with NullPointerException.
      this.updateInitPwdModule = Preconditions.checkNotNull(updateInitPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public UpdateInitPwdComponent build() {
      // Throws IllegalStateException naming UpdateInitPwdModule if its setter was never called;
      // the next line does the same for AppComponent.
      Preconditions.checkBuilderRequirement(updateInitPwdModule, UpdateInitPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUpdateInitPwdComponent(updateInitPwdModule, appComponent);
    }
  }

  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to AppComponent on every get() and keeps nothing, so any caching is decided by
     * AppComponent.
     */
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

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Consulted only by the presenter factory; since the presenter is memoized, appManager() is
     * reached only while building it.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
