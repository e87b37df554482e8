/*
 * Builds one presenter for CohabitantListActivity and injects it, along with the Application.
 * Builder requires a LiveWithPeopleInfoModule and an AppComponent, and build() passes both to the
 * constructor, whose initialize() wires the providers. Four wrappers fetch the repository manager,
 * application, error handler and app manager from AppComponent on every get(). The concrete model
 * is built from the first two, and the module maps it to the contract model and supplies the view.
 * The presenter is assembled from these and memoized, like every provider from the model onward,
 * so it is created on first injection.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.LiveWithPeopleInfoModule;
import com.fh.gj.house.di.module.LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoModelFactory;
import com.fh.gj.house.di.module.LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoViewFactory;
import com.fh.gj.house.mvp.contract.LiveWithPeopleInfoContract;
import com.fh.gj.house.mvp.model.LiveWithPeopleInfoModel;
import com.fh.gj.house.mvp.model.LiveWithPeopleInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.LiveWithPeopleInfoPresenter;
import com.fh.gj.house.mvp.presenter.LiveWithPeopleInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CohabitantListActivity;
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
 * Injector for CohabitantListActivity. 
 */
public final class DaggerLiveWithPeopleInfoComponent implements LiveWithPeopleInfoComponent {
  /**
   * initialize() sets each of these four to a wrapper that calls appComponent on every get(); none
   * of them caches.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model provider; it feeds only the module's model factory.
   */
  private Provider<LiveWithPeopleInfoModel> liveWithPeopleInfoModelProvider;

  /**
   * Contract-typed model returned by the module; this is the model the presenter receives.
   */
  private Provider<LiveWithPeopleInfoContract.Model> contractModelProvider;

  /**
   * The module supplies the view, and memoizing it means the module's view method runs at most
   * once per component.
   */
  private Provider<LiveWithPeopleInfoContract.View> viewProvider;

  /**
   * Memoized, so repeated injections through one component share a single presenter.
   */
  private Provider<LiveWithPeopleInfoPresenter> liveWithPeopleInfoPresenterProvider;

  /**
   * Used by the inject method to read application() directly.
   */
  private final AppComponent appComponent;

  /**
   * Private, so it is called only from Builder.build() after both arguments pass their checks.
   */
  private DaggerLiveWithPeopleInfoComponent(LiveWithPeopleInfoModule liveWithPeopleInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(liveWithPeopleInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LiveWithPeopleInfoModule liveWithPeopleInfoModuleParam, final AppComponent appComponentParam) {
    // These assignments must come first: each create(...) below stores the provider references as
    // they are at call time, so a field still null would be captured as null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.liveWithPeopleInfoModelProvider =
        DoubleCheck.provider(LiveWithPeopleInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The factory receives the concrete model provider, and DoubleCheck is lazy, so neither model
    // exists until the presenter's first get().
    this.contractModelProvider =
        DoubleCheck.provider(LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoModelFactory.create(liveWithPeopleInfoModuleParam, liveWithPeopleInfoModelProvider));
    this.viewProvider =
        DoubleCheck.provider(LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoViewFactory.create(liveWithPeopleInfoModuleParam));
    // The presenter factory receives providers, not values, so nothing in this chain is built
    // until the first inject call.
    this.liveWithPeopleInfoPresenterProvider =
        DoubleCheck.provider(LiveWithPeopleInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(CohabitantListActivity activity) {
    injectCohabitantListActivity(activity);
  }

  private CohabitantListActivity injectCohabitantListActivity(CohabitantListActivity instance) {
    // The first get() creates the presenter; any later injection through this component receives
    // the same instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, liveWithPeopleInfoPresenterProvider.get());
    // application() is fetched fresh and null-checked on each injection, and a null result throws
    // NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Private constructor, so it is reached only through builder(); both setters are required and
   * reject null immediately.
   */
  public static final class Builder {
    private LiveWithPeopleInfoModule liveWithPeopleInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder liveWithPeopleInfoModule(LiveWithPeopleInfoModule liveWithPeopleInfoModule) {
      this.liveWithPeopleInfoModule = Preconditions.checkNotNull(liveWithPeopleInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was skipped; each
     * successful call creates a new component with its own presenter.
     */
    public LiveWithPeopleInfoComponent build() {
      Preconditions.checkBuilderRequirement(liveWithPeopleInfoModule, LiveWithPeopleInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveWithPeopleInfoComponent(liveWithPeopleInfoModule, appComponent);
    }
  }

  /**
   * Adapts repositoryManager() to Provider; each get() repeats the call and the null check.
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
   * Wraps application(); the model and presenter factories both take it.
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
   * Wraps rxErrorHandler(); only the presenter factory uses it.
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
   * Wraps appManager(); a null return throws NullPointerException with the shared message.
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
