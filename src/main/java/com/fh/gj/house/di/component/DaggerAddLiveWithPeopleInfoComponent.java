/*
 * Wires the cohabitant screen, AddCohabitantActivity with the AddCohabitant contract, from an
 * AddLiveWithPeopleInfoModule and an AppComponent. initialize chains the providers: AppComponent
 * lookups feed a cached concrete model, and the module turns that model into the contract's Model
 * and also supplies the View. Both feed a cached presenter, and inject gives the activity that
 * presenter plus the Application. Because those steps are cached per component, the module's
 * provide methods and the model and presenter constructors each run at most once per component
 * instance.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.AddLiveWithPeopleInfoModule;
import com.fh.gj.house.di.module.AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoModelFactory;
import com.fh.gj.house.di.module.AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoViewFactory;
import com.fh.gj.house.mvp.contract.AddCohabitantContract;
import com.fh.gj.house.mvp.model.AddLiveWithPeopleInfoModel;
import com.fh.gj.house.mvp.model.AddLiveWithPeopleInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.AddCohabitantPresenter;
import com.fh.gj.house.mvp.presenter.AddCohabitantPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AddCohabitantActivity;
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
 * Injector for AddCohabitantActivity. 
 */
public final class DaggerAddLiveWithPeopleInfoComponent implements AddLiveWithPeopleInfoComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds the concrete model; the module's model factory reads it, so it must be assigned before
   * contractModelProvider.
   */
  private Provider<AddLiveWithPeopleInfoModel> addLiveWithPeopleInfoModelProvider;

  /**
   * The Model the presenter actually receives, as returned by the module for the concrete model.
   */
  private Provider<AddCohabitantContract.Model> contractModelProvider;

  /**
   * The View is obtained from the module's provide method, not from the builder; that method runs
   * on the first presenter request and its result is kept.
   */
  private Provider<AddCohabitantContract.View> viewProvider;

  private Provider<AddCohabitantPresenter> addCohabitantPresenterProvider;

  private final AppComponent appComponent;

  private DaggerAddLiveWithPeopleInfoComponent(AddLiveWithPeopleInfoModule addLiveWithPeopleInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(addLiveWithPeopleInfoModuleParam, appComponentParam);
  }

  /**
   * Returns the concrete Builder, whose setters take the module and the AppComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because a provider must exist before it is passed to a
   * factory; for example, addLiveWithPeopleInfoModelProvider is set before contractModelProvider.
   * Nothing is built until the first get().
   */
  private void initialize(final AddLiveWithPeopleInfoModule addLiveWithPeopleInfoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.addLiveWithPeopleInfoModelProvider =
        DoubleCheck.provider(AddLiveWithPeopleInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoModelFactory.create(addLiveWithPeopleInfoModuleParam, addLiveWithPeopleInfoModelProvider));
    this.viewProvider =
        DoubleCheck.provider(AddLiveWithPeopleInfoModule_ProvideAddLiveWithPeopleInfoViewFactory.create(addLiveWithPeopleInfoModuleParam));
    // Argument order here is model, view, AppManager, Application, error handler, and must match
    // this presenter factory's create signature; the other screens in this package pass these in a
    // different order.
    this.addCohabitantPresenterProvider =
        DoubleCheck.provider(AddCohabitantPresenter_Factory.create(contractModelProvider, viewProvider, appManagerProvider, applicationProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AddCohabitantActivity activity) {
    injectAddCohabitantActivity(activity);
  }

  /**
   * The first call creates the presenter, and with it the module's model and view; later calls
   * through the same component reuse that presenter.
   */
  private AddCohabitantActivity injectAddCohabitantActivity(AddCohabitantActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addCohabitantPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * build requires both values and fails if either is missing. The setters reject null
   * immediately, and a second call replaces the first value.
   */
  public static final class Builder {
    private AddLiveWithPeopleInfoModule addLiveWithPeopleInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder addLiveWithPeopleInfoModule(AddLiveWithPeopleInfoModule addLiveWithPeopleInfoModule) {
      this.addLiveWithPeopleInfoModule = Preconditions.checkNotNull(addLiveWithPeopleInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddLiveWithPeopleInfoComponent build() {
      Preconditions.checkBuilderRequirement(addLiveWithPeopleInfoModule, AddLiveWithPeopleInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddLiveWithPeopleInfoComponent(addLiveWithPeopleInfoModule, appComponent);
    }
  }

  /**
   * Each of these four providers forwards to one AppComponent accessor on every get(), with no
   * caching, and throws NullPointerException with the shown message on null.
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
