/*
 * Wires AppealDetailActivity from an AppealDetailModule and an AppComponent. initialize chains the
 * providers: AppComponent accessors feed a cached AppealDetailModel, and the module maps it to the
 * contract Model and supplies the View. Those feed a cached AppealDetailPresenter. inject gives
 * the activity that presenter and the Application, so two activities injected through one
 * component share the presenter, while each new component builds its own.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.AppealDetailModule;
import com.fh.gj.house.di.module.AppealDetailModule_ProvideAppealDetailModelFactory;
import com.fh.gj.house.di.module.AppealDetailModule_ProvideAppealDetailViewFactory;
import com.fh.gj.house.mvp.contract.AppealDetailContract;
import com.fh.gj.house.mvp.model.AppealDetailModel;
import com.fh.gj.house.mvp.model.AppealDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.AppealDetailPresenter;
import com.fh.gj.house.mvp.presenter.AppealDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AppealDetailActivity;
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
 * Injector for AppealDetailActivity.
 */
public final class DaggerAppealDetailComponent implements AppealDetailComponent {
  /**
   * The four providers of AppComponent values are not cached; each get() asks AppComponent again.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached concrete model, created from the repository manager and Application on first use.
   */
  private Provider<AppealDetailModel> appealDetailModelProvider;

  /**
   * The module's Model for the concrete model; because it is cached, the module method receives
   * the concrete model only once.
   */
  private Provider<AppealDetailContract.Model> provideAppealDetailModelProvider;

  /**
   * View from the module's provide method, whose factory needs only the module; it runs once per
   * component.
   */
  private Provider<AppealDetailContract.View> provideAppealDetailViewProvider;

  private Provider<AppealDetailPresenter> appealDetailPresenterProvider;

  /**
   * Read directly by inject for the Application.
   */
  private final AppComponent appComponent;

  private DaggerAppealDetailComponent(AppealDetailModule appealDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appealDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any factory that uses it, so the module's factories and the
   * presenter factory receive set providers. No object is created until the first presenter
   * request from inject.
   */
  private void initialize(final AppealDetailModule appealDetailModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appealDetailModelProvider =
        DoubleCheck.provider(AppealDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideAppealDetailModelProvider =
        DoubleCheck.provider(AppealDetailModule_ProvideAppealDetailModelFactory.create(appealDetailModuleParam, appealDetailModelProvider));
    this.provideAppealDetailViewProvider =
        DoubleCheck.provider(AppealDetailModule_ProvideAppealDetailViewFactory.create(appealDetailModuleParam));
    // Arguments follow this presenter factory's create order: model, view, error handler,
    // Application, AppManager.
    this.appealDetailPresenterProvider =
        DoubleCheck.provider(AppealDetailPresenter_Factory.create(provideAppealDetailModelProvider, provideAppealDetailViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(AppealDetailActivity activity) {
    injectAppealDetailActivity(activity);
  }

  /**
   * The first call triggers the whole chain: the contract Model (building AppealDetailModel), then
   * the View, error handler, Application and AppManager, then the presenter; later calls return
   * that presenter. Any null from AppComponent throws NullPointerException here.
   */
  private AppealDetailActivity injectAppealDetailActivity(AppealDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, appealDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The module and AppComponent are both required. Null arguments fail in the setter, and missing
   * ones fail in build, with the module checked first.
   */
  public static final class Builder {
    private AppealDetailModule appealDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appealDetailModule(AppealDetailModule appealDetailModule) {
      this.appealDetailModule = Preconditions.checkNotNull(appealDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AppealDetailComponent build() {
      Preconditions.checkBuilderRequirement(appealDetailModule, AppealDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppealDetailComponent(appealDetailModule, appComponent);
    }
  }

  /**
   * Forwards to appComponent.appManager() on each get(), rejecting null; the next three classes do
   * the same for the Application, repository manager and error handler.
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

}
