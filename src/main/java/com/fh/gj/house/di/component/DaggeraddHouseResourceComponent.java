/*
 * Connects AddHouseResourceOneStepActivity to an addHouseResourcePresenter. The builder takes a
 * view and an AppComponent, initialize builds the provider chain once, and inject sets the
 * presenter and the Application on the activity. Four adapters pull the repository manager,
 * Application, RxErrorHandler and AppManager out of AppComponent. The addHouseResourceModel is
 * built from the repository manager and Application, memoized, then used as the contract model.
 * The presenter receives it with the view and the app services and is memoized too.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.addHouseResourceContract;
import com.fh.gj.house.mvp.model.addHouseResourceModel;
import com.fh.gj.house.mvp.model.addHouseResourceModel_Factory;
import com.fh.gj.house.mvp.presenter.addHouseResourcePresenter;
import com.fh.gj.house.mvp.presenter.addHouseResourcePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AddHouseResourceOneStepActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for AddHouseResourceOneStepActivity.
 */
public final class DaggeraddHouseResourceComponent implements addHouseResourceComponent {
  /**
   * Adapters over AppComponent, created in initialize; every get() queries AppComponent anew.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized concrete model built from the repository manager and Application.
   */
  private Provider<addHouseResourceModel> addHouseResourceModelProvider;

  /**
   * The same provider object as the concrete model, retyped so the presenter factory accepts it.
   */
  private Provider<addHouseResourceContract.Model> contractModelProvider;

  /**
   * Returns the builder's view, unchanged, on every call.
   */
  private Provider<addHouseResourceContract.View> viewProvider;

  /**
   * Memoized presenter; injecting several activities through one component gives them one
   * presenter.
   */
  private Provider<addHouseResourcePresenter> addHouseResourcePresenterProvider;

  /**
   * Lets injection fetch the Application directly from AppComponent.
   */
  private final AppComponent appComponent;

  /**
   * Private; build() is the only caller and has already null-checked both values.
   */
  private DaggeraddHouseResourceComponent(AppComponent appComponentParam, addHouseResourceContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new, empty builder; builders share no state.
   */
  public static addHouseResourceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order. create() keeps the provider values it is given, so a
   * provider assigned after its consumer would reach that consumer as null.
   */
  private void initialize(final AppComponent appComponentParam,
      final addHouseResourceContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.addHouseResourceModelProvider =
        DoubleCheck.provider(addHouseResourceModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the addHouseResourceModel provider.
    this.contractModelProvider = (Provider) addHouseResourceModelProvider;
    // The builder refused a null view, so this provider never yields null.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The five providers go in the positional order addHouseResourcePresenter_Factory.create
    // expects: model, view, error handler, application, app manager.
    this.addHouseResourcePresenterProvider =
        DoubleCheck.provider(addHouseResourcePresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(AddHouseResourceOneStepActivity activity) {
    injectAddHouseResourceOneStepActivity(activity);
  }

  /**
   * Nothing is constructed before this point. The presenter get() builds the model and presenter
   * on first injection, then the Application is read and null-checked.
   */
  private AddHouseResourceOneStepActivity injectAddHouseResourceOneStepActivity(AddHouseResourceOneStepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addHouseResourcePresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Either setter rejects null with NullPointerException; build() throws IllegalStateException
   * naming whichever of the view or AppComponent was never set.
   */
  private static final class Builder implements addHouseResourceComponent.Builder {
    private addHouseResourceContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(addHouseResourceContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public addHouseResourceComponent build() {
      Preconditions.checkBuilderRequirement(view, addHouseResourceContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggeraddHouseResourceComponent(appComponent, view);
    }
  }

  /**
   * Queries repositoryManager() each time; a null result throws NullPointerException carrying the
   * quoted message.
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

  /**
   * Same pattern for rxErrorHandler(): no caching here, and null is rejected.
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
