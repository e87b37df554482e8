/*
 * Links RuleHouseActivity to a presenter whose model, view and presenter providers are each
 * memoized for the life of one component object. initialize builds the chain bottom up:
 * AppComponent lookups first, then the model, the module bindings and finally the presenter.
 * inject then takes the presenter and the application and sets them on the activity. Keep the same
 * component to reuse its objects.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.RuleHouseModule;
import com.fh.gj.user.di.module.RuleHouseModule_ProvideRuleHouseModelFactory;
import com.fh.gj.user.di.module.RuleHouseModule_ProvideRuleHouseViewFactory;
import com.fh.gj.user.mvp.contract.RuleHouseContract;
import com.fh.gj.user.mvp.model.RuleHouseModel;
import com.fh.gj.user.mvp.model.RuleHouseModel_Factory;
import com.fh.gj.user.mvp.presenter.RuleHousePresenter;
import com.fh.gj.user.mvp.presenter.RuleHousePresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.RuleHouseActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for RuleHouseActivity. It takes the view and model from RuleHouseModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerRuleHouseComponent implements RuleHouseComponent {
  /**
   * Held for injectRuleHouseActivity, which reads application() from it directly.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RuleHouseModel> ruleHouseModelProvider;

  private Provider<RuleHouseContract.Model> provideRuleHouseModelProvider;

  private Provider<RuleHouseContract.View> provideRuleHouseViewProvider;

  private Provider<RuleHousePresenter> ruleHousePresenterProvider;

  private DaggerRuleHouseComponent(RuleHouseModule ruleHouseModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(ruleHouseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories hold on to the providers they receive, so each provider is assigned before any
   * factory that takes it. This is why the AppComponent wrappers come first.
   */
  private void initialize(final RuleHouseModule ruleHouseModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck calls the factory on the first get() only and returns that same object
    // afterwards. Its locking means concurrent first calls still build just one.
    this.ruleHouseModelProvider =
        DoubleCheck.provider(RuleHouseModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's model method runs at most once per component and receives the single cached
    // RuleHouseModel.
    this.provideRuleHouseModelProvider =
        DoubleCheck.provider(RuleHouseModule_ProvideRuleHouseModelFactory.create(ruleHouseModuleParam, ruleHouseModelProvider));
    this.provideRuleHouseViewProvider =
        DoubleCheck.provider(RuleHouseModule_ProvideRuleHouseViewFactory.create(ruleHouseModuleParam));
    // Example: one component used to inject two activities gives both the same presenter, and so
    // the same model and view. A new component per activity gives each its own.
    this.ruleHousePresenterProvider =
        DoubleCheck.provider(RuleHousePresenter_Factory.create(
            provideRuleHouseModelProvider, provideRuleHouseViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(RuleHouseActivity activity) {
    injectRuleHouseActivity(activity);
  }

  private RuleHouseActivity injectRuleHouseActivity(RuleHouseActivity instance) {
    // The first inject on this component builds the presenter and everything under it; later
    // injects take it from the cache.
    BaseActivity_MembersInjector.injectMPresenter(instance, ruleHousePresenterProvider.get());
    // Read directly from AppComponent on each call; a null throws NullPointerException with this
    // message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once with NullPointerException and returns the builder for
   * chaining. Calling one twice keeps the last value.
   */
  public static final class Builder {
    private RuleHouseModule ruleHouseModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder ruleHouseModule(RuleHouseModule ruleHouseModule) {
      this.ruleHouseModule = Preconditions.checkNotNull(ruleHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public RuleHouseComponent build() {
      // A module or AppComponent that was never set throws IllegalStateException naming its type,
      // and no component is made.
      Preconditions.checkBuilderRequirement(ruleHouseModule, RuleHouseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRuleHouseComponent(ruleHouseModule, appComponent);
    }
  }

  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * No caching here: repositoryManager() is called on each get(). Only the model factory uses
     * this provider, and the model is memoized, so it is reached only when the model is first
     * built.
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

    /**
     * The presenter factory is the only user; since the presenter is cached, rxErrorHandler() is
     * reached only while the presenter is first built.
     */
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
