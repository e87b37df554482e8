/*
 * Supplies RenewSetMealActivity with a presenter and the Application, built from a
 * RenewSetMealModule and an AppComponent via the Builder. initialize() wires adapters over
 * AppComponent into the model, the module's contract bindings and the presenter. It wraps the
 * model, both module bindings and the presenter in DoubleCheck.provider, so the first get() of
 * each creates the value and later calls on the same component return it. The four AppComponent
 * adapters are not wrapped and ask AppComponent on every get().
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.RenewSetMealModule;
import com.fh.gj.user.di.module.RenewSetMealModule_ProvideRenewSetMealModelFactory;
import com.fh.gj.user.di.module.RenewSetMealModule_ProvideRenewSetMealViewFactory;
import com.fh.gj.user.mvp.contract.RenewSetMealContract;
import com.fh.gj.user.mvp.model.RenewSetMealModel;
import com.fh.gj.user.mvp.model.RenewSetMealModel_Factory;
import com.fh.gj.user.mvp.presenter.RenewSetMealPresenter;
import com.fh.gj.user.mvp.presenter.RenewSetMealPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.RenewSetMealActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for RenewSetMealActivity. It takes the view and model from RenewSetMealModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerRenewSetMealComponent implements RenewSetMealComponent {
  /**
   * Read directly during injection to supply the Application field.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RenewSetMealModel> renewSetMealModelProvider;

  private Provider<RenewSetMealContract.Model> provideRenewSetMealModelProvider;

  private Provider<RenewSetMealContract.View> provideRenewSetMealViewProvider;

  private Provider<RenewSetMealPresenter> renewSetMealPresenterProvider;

  private DaggerRenewSetMealComponent(RenewSetMealModule renewSetMealModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(renewSetMealModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required: each create() captures the provider fields as they stand, so
   * dependencies are assigned first. Wrapping keeps each dependency's cached instance shared. The
   * presenter therefore receives the one model and view held by this component, and the model
   * factory runs at most once.
   */
  private void initialize(final RenewSetMealModule renewSetMealModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck stores the first RenewSetMealModel and returns it on every later get(), locking
    // so concurrent first calls still produce one instance.
    this.renewSetMealModelProvider =
        DoubleCheck.provider(RenewSetMealModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Also cached, so the contract model the presenter sees stays the same object as long as this
    // component lives.
    this.provideRenewSetMealModelProvider =
        DoubleCheck.provider(RenewSetMealModule_ProvideRenewSetMealModelFactory.create(renewSetMealModuleParam, renewSetMealModelProvider));
    // The view binding is cached too; once read, later changes to what the module would return are
    // not seen through this provider.
    this.provideRenewSetMealViewProvider =
        DoubleCheck.provider(RenewSetMealModule_ProvideRenewSetMealViewFactory.create(renewSetMealModuleParam));
    // Cached presenter: for example, two inject() calls on one component give both activities the
    // same presenter, while two components built separately each hold their own.
    this.renewSetMealPresenterProvider =
        DoubleCheck.provider(RenewSetMealPresenter_Factory.create(
            provideRenewSetMealModelProvider, provideRenewSetMealViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(RenewSetMealActivity activity) {
    injectRenewSetMealActivity(activity);
  }

  /**
   * Because the presenter provider is cached, only the first call builds a presenter. Later calls
   * reuse it and still fetch the Application from AppComponent.
   */
  private RenewSetMealActivity injectRenewSetMealActivity(RenewSetMealActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, renewSetMealPresenterProvider.get());
    // A null Application triggers a NullPointerException with this message before the field is
    // set.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both inputs are required. A null argument fails at the setter, and the last value set wins.
   */
  public static final class Builder {
    private RenewSetMealModule renewSetMealModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder renewSetMealModule(RenewSetMealModule renewSetMealModule) {
      this.renewSetMealModule = Preconditions.checkNotNull(renewSetMealModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming any input never set. Each successful call returns a new
     * component with its own caches.
     */
    public RenewSetMealComponent build() {
      Preconditions.checkBuilderRequirement(renewSetMealModule, RenewSetMealModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRenewSetMealComponent(renewSetMealModule, appComponent);
    }
  }

  /**
   * Unwrapped adapter: repositoryManager() is called each time the model factory runs, which here
   * is at most once per component.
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

  /**
   * Serves both the model and presenter factories, which each read it while building their single
   * cached instance.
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
