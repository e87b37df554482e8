/*
 * Wires AddRenterActivity from an AddRenterModule and an AppComponent. The AppComponent's
 * repository manager and Application build one concrete AddRenterModel, and the module maps it to
 * the contract's Model and provides the View. Those two, with the error handler, Application and
 * AppManager, build one presenter. Every model, view and presenter provider is cached, so one
 * component instance yields one presenter for all activities it injects.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.AddRenterModule;
import com.fh.gj.house.di.module.AddRenterModule_ProvideAddRenterModelFactory;
import com.fh.gj.house.di.module.AddRenterModule_ProvideAddRenterViewFactory;
import com.fh.gj.house.mvp.contract.AddRenterContract;
import com.fh.gj.house.mvp.model.AddRenterModel;
import com.fh.gj.house.mvp.model.AddRenterModel_Factory;
import com.fh.gj.house.mvp.presenter.AddRenterPresenter;
import com.fh.gj.house.mvp.presenter.AddRenterPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AddRenterActivity;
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
 * Injector for AddRenterActivity. 
 */
public final class DaggerAddRenterComponent implements AddRenterComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model, built lazily from the repository manager and Application and then reused by
   * the module's model provider.
   */
  private Provider<AddRenterModel> addRenterModelProvider;

  /**
   * What the module returns for that model; this, not the concrete type, is handed to the
   * presenter.
   */
  private Provider<AddRenterContract.Model> contractModelProvider;

  /**
   * View taken from the module rather than from the builder; the module's method runs once, on the
   * first presenter request.
   */
  private Provider<AddRenterContract.View> viewProvider;

  private Provider<AddRenterPresenter> addRenterPresenterProvider;

  /**
   * Kept only so inject can read the Application directly.
   */
  private final AppComponent appComponent;

  private DaggerAddRenterComponent(AddRenterModule addRenterModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(addRenterModuleParam, appComponentParam);
  }

  /**
   * Returns the concrete Builder; nothing is checked until build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are wired before any object exists. The first addRenterPresenterProvider.get() pulls
   * the chain in argument order: the contract model (and with it the concrete model and its two
   * AppComponent values), then the view, then the error handler, Application and AppManager.
   */
  private void initialize(final AddRenterModule addRenterModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.addRenterModelProvider =
        DoubleCheck.provider(AddRenterModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(AddRenterModule_ProvideAddRenterModelFactory.create(addRenterModuleParam, addRenterModelProvider));
    this.viewProvider =
        DoubleCheck.provider(AddRenterModule_ProvideAddRenterViewFactory.create(addRenterModuleParam));
    // Argument order model, view, error handler, Application, AppManager must follow this
    // presenter factory's create signature.
    this.addRenterPresenterProvider =
        DoubleCheck.provider(AddRenterPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(AddRenterActivity activity) {
    injectAddRenterActivity(activity);
  }

  /**
   * Any null from AppComponent surfaces here as NullPointerException, during the first presenter
   * creation or the Application lookup.
   */
  private AddRenterActivity injectAddRenterActivity(AddRenterActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addRenterPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both the module and the AppComponent are required. Setting either to null fails at once, and
   * build fails if either is unset.
   */
  public static final class Builder {
    private AddRenterModule addRenterModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder addRenterModule(AddRenterModule addRenterModule) {
      this.addRenterModule = Preconditions.checkNotNull(addRenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddRenterComponent build() {
      Preconditions.checkBuilderRequirement(addRenterModule, AddRenterModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddRenterComponent(addRenterModule, appComponent);
    }
  }

  /**
   * The four provider classes share one rule: each get() calls its AppComponent accessor again and
   * rejects a null result.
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
