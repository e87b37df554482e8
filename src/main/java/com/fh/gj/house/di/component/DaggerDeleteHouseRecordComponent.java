/*
 * Injects a single presenter into two activities, one for deleted house details and one for
 * deleted house records. The builder requires a DeleteHouseRecordModule and an AppComponent, and
 * initialize wires the providers once per component. Unlike a model that takes only a repository
 * manager and Application, this model also takes the Gson instance from AppComponent. DoubleCheck
 * caches the model, the view and the presenter, so both activities injected through one component
 * instance share one presenter. The AppComponent adapters do no caching and query AppComponent on
 * each get().
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.DeleteHouseRecordModule;
import com.fh.gj.house.di.module.DeleteHouseRecordModule_ProvideDeleteHouseRecordModelFactory;
import com.fh.gj.house.di.module.DeleteHouseRecordModule_ProvideDeleteHouseRecordViewFactory;
import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract;
import com.fh.gj.house.mvp.model.DeleteHouseRecordModel;
import com.fh.gj.house.mvp.model.DeleteHouseRecordModel_Factory;
import com.fh.gj.house.mvp.presenter.DeleteHouseRecordPresenter;
import com.fh.gj.house.mvp.presenter.DeleteHouseRecordPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.DeleteHouseDetailActivity;
import com.fh.gj.house.mvp.ui.activity.DeleteHouseRecordActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for DeleteHouseDetailActivity, DeleteHouseRecordActivity.
 */
public final class DaggerDeleteHouseRecordComponent implements DeleteHouseRecordComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  /**
   * Reads the app-wide Gson from AppComponent; only the model factory takes it.
   */
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Cached concrete model, built on first get() from the repository manager, Gson and Application.
   */
  private Provider<DeleteHouseRecordModel> deleteHouseRecordModelProvider;

  /**
   * The module's contract-typed model, which the presenter receives.
   */
  private Provider<DeleteHouseRecordContract.Model> contractModelProvider;

  /**
   * Caches the view returned by the module.
   */
  private Provider<DeleteHouseRecordContract.View> viewProvider;

  /**
   * Cached presenter; every inject on this component hands out this one instance.
   */
  private Provider<DeleteHouseRecordPresenter> deleteHouseRecordPresenterProvider;

  /**
   * Used by the inject methods to read the Application directly.
   */
  private final AppComponent appComponent;

  private DaggerDeleteHouseRecordComponent(DeleteHouseRecordModule deleteHouseRecordModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Fills every provider field; calling inject before this finished would hit null providers.
    initialize(deleteHouseRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order, because each factory keeps the provider references it
   * is given at creation. The five AppComponent providers come first, then the model, the module's
   * model and view, and finally the presenter.
   */
  private void initialize(final DeleteHouseRecordModule deleteHouseRecordModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model factory's arguments are repository manager, Gson and Application, in that order.
    this.deleteHouseRecordModelProvider =
        DoubleCheck.provider(DeleteHouseRecordModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // On first get(), pulls the concrete model through deleteHouseRecordModelProvider and lets the
    // module return it as the contract type.
    this.contractModelProvider =
        DoubleCheck.provider(DeleteHouseRecordModule_ProvideDeleteHouseRecordModelFactory.create(deleteHouseRecordModuleParam, deleteHouseRecordModelProvider));
    this.viewProvider =
        DoubleCheck.provider(DeleteHouseRecordModule_ProvideDeleteHouseRecordViewFactory.create(deleteHouseRecordModuleParam));
    // The presenter factory's arguments are model, view, error handler, Application and app
    // manager.
    this.deleteHouseRecordPresenterProvider =
        DoubleCheck.provider(DeleteHouseRecordPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Forwards to the private injector; the returned instance is discarded.
   */
  @Override
  public void inject(DeleteHouseDetailActivity activity) {
    injectDeleteHouseDetailActivity(activity);
  }

  /**
   * Same forwarding for the record activity.
   */
  @Override
  public void inject(DeleteHouseRecordActivity activity) {
    injectDeleteHouseRecordActivity(activity);
  }

  /**
   * The presenter is set first, so its first get() builds model, view and presenter; the
   * Application set after it is read from AppComponent without going through applicationProvider.
   */
  private DeleteHouseDetailActivity injectDeleteHouseDetailActivity(DeleteHouseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deleteHouseRecordPresenterProvider.get());
    // Throws NullPointerException with this message if AppComponent returns a null Application.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the detail activity; it receives the same presenter instance when injected by
   * the same component.
   */
  private DeleteHouseRecordActivity injectDeleteHouseRecordActivity(DeleteHouseRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, deleteHouseRecordPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and AppComponent; null is refused by the setters and a missing value by
   * build().
   */
  public static final class Builder {
    private DeleteHouseRecordModule deleteHouseRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException on null; a later call replaces the stored module.
     */
    public Builder deleteHouseRecordModule(DeleteHouseRecordModule deleteHouseRecordModule) {
      this.deleteHouseRecordModule = Preconditions.checkNotNull(deleteHouseRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if either setter was never called.
     */
    public DeleteHouseRecordComponent build() {
      Preconditions.checkBuilderRequirement(deleteHouseRecordModule, DeleteHouseRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDeleteHouseRecordComponent(deleteHouseRecordModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider, querying it again on each get() and
   * rejecting null.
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
   * Adapts AppComponent.gson() the same way.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // A null Gson from AppComponent causes a NullPointerException here, when the model is first
      // built.
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for the Application.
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
   * Same pattern for the RxErrorHandler.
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
   * Same pattern for the AppManager.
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
