/*
 * Builds and injects the dependencies for QuickAddRenterActivity from a QuickAddRenterModule and
 * an AppComponent. The Builder must receive both before build() creates the component. The private
 * constructor then wires four AppComponent adapters, a memoized model pair, a memoized view and a
 * memoized presenter. Calling inject fetches the presenter, creating the model, view and presenter
 * on the first call, and sets it and the Application on the activity.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.QuickAddRenterModule;
import com.fh.gj.house.di.module.QuickAddRenterModule_ProvideQuickAddRenterModelFactory;
import com.fh.gj.house.di.module.QuickAddRenterModule_ProvideQuickAddRenterViewFactory;
import com.fh.gj.house.mvp.contract.QuickAddRenterContract;
import com.fh.gj.house.mvp.model.QuickAddRenterModel;
import com.fh.gj.house.mvp.model.QuickAddRenterModel_Factory;
import com.fh.gj.house.mvp.presenter.QuickAddRenterPresenter;
import com.fh.gj.house.mvp.presenter.QuickAddRenterPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.QuickAddRenterActivity;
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
 * Injector for QuickAddRenterActivity.
 */
public final class DaggerQuickAddRenterComponent implements QuickAddRenterComponent {
  /**
   * The four adapters forward to AppComponent on each get() and refuse a null result. They are
   * filled in by initialize before any factory that uses them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model, created once per component through DoubleCheck.
   */
  private Provider<QuickAddRenterModel> quickAddRenterModelProvider;

  /**
   * Contract-typed model supplied by the module's provide method, built on the concrete model
   * provider above.
   */
  private Provider<QuickAddRenterContract.Model> contractModelProvider;

  private Provider<QuickAddRenterContract.View> viewProvider;

  private Provider<QuickAddRenterPresenter> quickAddRenterPresenterProvider;

  /**
   * Read directly during injection to obtain the Application, separately from applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after checking that neither argument is missing.
   */
  private DaggerQuickAddRenterComponent(QuickAddRenterModule quickAddRenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(quickAddRenterModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters must be assigned before the factories below, since each create call keeps the
   * provider references as they are at that point. Reordering would hand a factory a null
   * provider.
   */
  private void initialize(final QuickAddRenterModule quickAddRenterModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Wrapping in DoubleCheck gives one model per component: the first get() constructs it, and
    // later calls return the stored instance.
    this.quickAddRenterModelProvider =
        DoubleCheck.provider(QuickAddRenterModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(QuickAddRenterModule_ProvideQuickAddRenterModelFactory.create(quickAddRenterModuleParam, quickAddRenterModelProvider));
    // The view comes solely from the module and is likewise created once and then reused.
    this.viewProvider =
        DoubleCheck.provider(QuickAddRenterModule_ProvideQuickAddRenterViewFactory.create(quickAddRenterModuleParam));
    // The presenter gets the model, view, error handler, Application and app manager in the order
    // the factory's create method lists them. As a memoized provider it yields a single presenter
    // per component.
    this.quickAddRenterPresenterProvider =
        DoubleCheck.provider(QuickAddRenterPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(QuickAddRenterActivity activity) {
    // Public entry point; the work is done in the private helper below.
    injectQuickAddRenterActivity(activity);
  }

  /**
   * Calls quickAddRenterPresenterProvider.get(), so the first injection builds the whole graph and
   * a repeated injection on the same component gets the identical presenter. A null Application
   * from AppComponent fails with NullPointerException.
   */
  private QuickAddRenterActivity injectQuickAddRenterActivity(QuickAddRenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, quickAddRenterPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and AppComponent. Setting either one twice keeps the last value.
   */
  public static final class Builder {
    private QuickAddRenterModule quickAddRenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder quickAddRenterModule(QuickAddRenterModule quickAddRenterModule) {
      // Rejects null immediately with NullPointerException.
      this.quickAddRenterModule = Preconditions.checkNotNull(quickAddRenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException if the module or AppComponent was never set. Otherwise
     * returns a new component, and components built separately share no presenter.
     */
    public QuickAddRenterComponent build() {
      Preconditions.checkBuilderRequirement(quickAddRenterModule, QuickAddRenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerQuickAddRenterComponent(quickAddRenterModule, appComponent);
    }
  }

  /**
   * Pass-through to AppComponent.repositoryManager() with no caching, throwing on null.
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
   * Pass-through to AppComponent.application(); every get() calls it again.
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
   * Pass-through to AppComponent.rxErrorHandler(); a null result throws NullPointerException.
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
   * Pass-through to AppComponent.appManager(); a null result throws NullPointerException.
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
