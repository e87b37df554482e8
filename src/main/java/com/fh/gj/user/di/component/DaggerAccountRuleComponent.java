/*
 * Assembles and injects the dependencies of the account-rule screen. The Builder takes an
 * AccountRuleModule and an AppComponent. initialize builds a chain in which the presenter's
 * provider depends on the module's model and view providers, and the model depends on the
 * repository manager and application fetched through adapters over AppComponent. inject sets the
 * activity's presenter and application. The presenter, model and view providers are all
 * DoubleCheck-wrapped, so one component instance hands out a single presenter however many times
 * inject runs.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.AccountRuleModule;
import com.fh.gj.user.di.module.AccountRuleModule_ProvideAccountRuleModelFactory;
import com.fh.gj.user.di.module.AccountRuleModule_ProvideAccountRuleViewFactory;
import com.fh.gj.user.mvp.contract.AccountRuleContract;
import com.fh.gj.user.mvp.model.AccountRuleModel;
import com.fh.gj.user.mvp.model.AccountRuleModel_Factory;
import com.fh.gj.user.mvp.presenter.AccountRulePresenter;
import com.fh.gj.user.mvp.presenter.AccountRulePresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.AccountRuleActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for AccountRuleActivity. It takes the view and model from AccountRuleModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerAccountRuleComponent implements AccountRuleComponent {
  /**
   * Retained for the direct application() lookup during injection.
   */
  private final AppComponent appComponent;

  /**
   * Assigned in initialize; the fields are null before the constructor has called it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AccountRuleModel> accountRuleModelProvider;

  private Provider<AccountRuleContract.Model> provideAccountRuleModelProvider;

  private Provider<AccountRuleContract.View> provideAccountRuleViewProvider;

  private Provider<AccountRulePresenter> accountRulePresenterProvider;

  /**
   * Only Builder.build calls this, after verifying that both arguments were supplied.
   */
  private DaggerAccountRuleComponent(AccountRuleModule accountRuleModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(accountRuleModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory receives the current value of a provider field,
   * so inputs must be set before the providers that consume them. The adapters come first, then
   * the model, then the module's model and view, and then the presenter.
   */
  private void initialize(final AccountRuleModule accountRuleModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model needs only the repository manager and the application, and is created at most once
    // per component.
    this.accountRuleModelProvider =
        DoubleCheck.provider(AccountRuleModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideAccountRuleModelProvider =
        DoubleCheck.provider(AccountRuleModule_ProvideAccountRuleModelFactory.create(accountRuleModuleParam, accountRuleModelProvider));
    this.provideAccountRuleViewProvider =
        DoubleCheck.provider(AccountRuleModule_ProvideAccountRuleViewFactory.create(accountRuleModuleParam));
    // The argument order follows the presenter factory: model, view, error handler, application,
    // app manager.
    this.accountRulePresenterProvider =
        DoubleCheck.provider(AccountRulePresenter_Factory.create(
            provideAccountRuleModelProvider, provideAccountRuleViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AccountRuleActivity activity) {
    injectAccountRuleActivity(activity);
  }

  private AccountRuleActivity injectAccountRuleActivity(AccountRuleActivity instance) {
    // The first get() builds the presenter together with its model and view; repeated injections
    // reuse the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, accountRulePresenterProvider.get());
    // The application is read from AppComponent directly, not through applicationProvider; a null
    // result throws NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AccountRuleModule accountRuleModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder accountRuleModule(AccountRuleModule accountRuleModule) {
      // A null module fails here immediately with NullPointerException instead of at build time.
      this.accountRuleModule = Preconditions.checkNotNull(accountRuleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AccountRuleComponent build() {
      // Either missing input causes IllegalStateException naming the absent class; no component is
      // created in that case.
      Preconditions.checkBuilderRequirement(accountRuleModule, AccountRuleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAccountRuleComponent(accountRuleModule, appComponent);
    }
  }

  /**
   * The adapters forward every get() to AppComponent without caching, so they return whatever
   * instance it supplies; a null value raises NullPointerException.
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
   * The error handler and app manager reach only the presenter factory.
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
