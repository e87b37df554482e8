/*
 * Wires AppealActivity from an AppealModule and an AppComponent. initialize links the AppComponent
 * providers to a cached AppealModel, the module's Model and View providers, and a cached
 * AppealPresenter. inject sets that presenter and the Application on the activity. The presenter
 * is built only on the first inject and is shared by later injects through the same component.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.AppealModule;
import com.fh.gj.house.di.module.AppealModule_ProvideAppealModelFactory;
import com.fh.gj.house.di.module.AppealModule_ProvideAppealViewFactory;
import com.fh.gj.house.mvp.contract.AppealContract;
import com.fh.gj.house.mvp.model.AppealModel;
import com.fh.gj.house.mvp.model.AppealModel_Factory;
import com.fh.gj.house.mvp.presenter.AppealPresenter;
import com.fh.gj.house.mvp.presenter.AppealPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AppealActivity;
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
 * Injector for AppealActivity.
 */
public final class DaggerAppealComponent implements AppealComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Concrete model from the repository manager and Application; the module's Model factory wraps
   * it.
   */
  private Provider<AppealModel> appealModelProvider;

  /**
   * Contract Model the presenter receives; it is cached, so the module's provide method runs once
   * per component.
   */
  private Provider<AppealContract.Model> provideAppealModelProvider;

  /**
   * The View also comes from the module, not from the builder, and is cached after its first
   * request.
   */
  private Provider<AppealContract.View> provideAppealViewProvider;

  private Provider<AppealPresenter> appealPresenterProvider;

  /**
   * Used by inject to read the Application without going through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerAppealComponent(AppealModule appealModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appealModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four AppComponent providers are assigned first because the model and presenter factories
   * capture them; a factory given a provider field before its assignment would hold null. For
   * example, the first presenter get() asks for the contract Model, which builds AppealModel from
   * the repository manager and Application. It then asks for the View, error handler, Application
   * and AppManager.
   */
  private void initialize(final AppealModule appealModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appealModelProvider =
        DoubleCheck.provider(AppealModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideAppealModelProvider =
        DoubleCheck.provider(AppealModule_ProvideAppealModelFactory.create(appealModuleParam, appealModelProvider));
    this.provideAppealViewProvider =
        DoubleCheck.provider(AppealModule_ProvideAppealViewFactory.create(appealModuleParam));
    // Passes model, view, error handler, Application and AppManager in the order of this presenter
    // factory's create signature.
    this.appealPresenterProvider =
        DoubleCheck.provider(AppealPresenter_Factory.create(provideAppealModelProvider, provideAppealViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(AppealActivity activity) {
    injectAppealActivity(activity);
  }

  /**
   * Presenter first, then Application; a null Application from AppComponent throws
   * NullPointerException after the presenter is already set.
   */
  private AppealActivity injectAppealActivity(AppealActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, appealPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Requires both an AppealModule and an AppComponent. The setters reject null, build rejects a
   * missing value, and a repeated setter call keeps the last value.
   */
  public static final class Builder {
    private AppealModule appealModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appealModule(AppealModule appealModule) {
      this.appealModule = Preconditions.checkNotNull(appealModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AppealComponent build() {
      Preconditions.checkBuilderRequirement(appealModule, AppealModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppealComponent(appealModule, appComponent);
    }
  }

  /**
   * Each provider class reads one AppComponent accessor again on every get() and throws
   * NullPointerException on null, so no value is cached here.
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
