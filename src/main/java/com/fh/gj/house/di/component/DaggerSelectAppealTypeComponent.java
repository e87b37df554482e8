/*
 * Wires SelectAppealTypeActivity to its presenter and the Application. It takes no view instance;
 * instead it takes a SelectAppealTypeModule and asks it for both the contract model and the view.
 * The constructor builds a chain: AppComponent pass-through providers, then the concrete model,
 * then the module's model provider, then the presenter, with the module's view provider beside
 * them. Every provider in that chain past the pass-throughs is wrapped in DoubleCheck, so each
 * value is computed at most once per component. inject sets the presenter and the Application on
 * the activity.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.SelectAppealTypeModule;
import com.fh.gj.house.di.module.SelectAppealTypeModule_ProvideSelectAppealTypeModelFactory;
import com.fh.gj.house.di.module.SelectAppealTypeModule_ProvideSelectAppealTypeViewFactory;
import com.fh.gj.house.mvp.contract.SelectAppealTypeContract;
import com.fh.gj.house.mvp.model.SelectAppealTypeModel;
import com.fh.gj.house.mvp.model.SelectAppealTypeModel_Factory;
import com.fh.gj.house.mvp.presenter.SelectAppealTypePresenter;
import com.fh.gj.house.mvp.presenter.SelectAppealTypePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.SelectAppealTypeActivity;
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
 * Injector for SelectAppealTypeActivity.
 */
public final class DaggerSelectAppealTypeComponent implements SelectAppealTypeComponent {
  /**
   * The four AppComponent-backed providers query AppComponent on each get and keep no value of
   * their own.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<SelectAppealTypeModel> selectAppealTypeModelProvider;

  private Provider<SelectAppealTypeContract.Model> provideSelectAppealTypeModelProvider;

  private Provider<SelectAppealTypeContract.View> provideSelectAppealTypeViewProvider;

  private Provider<SelectAppealTypePresenter> selectAppealTypePresenterProvider;

  private final AppComponent appComponent;

  /**
   * Reached only through Builder.build(), after both inputs have passed their null and presence
   * checks.
   */
  private DaggerSelectAppealTypeComponent(SelectAppealTypeModule selectAppealTypeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(selectAppealTypeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are passed to factories by value, so each field must be assigned before a later line
   * uses it; moving a line above its inputs would hand a factory null.
   */
  private void initialize(final SelectAppealTypeModule selectAppealTypeModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Memoized: the first get builds SelectAppealTypeModel from the repository manager and
    // Application, and later gets reuse it.
    this.selectAppealTypeModelProvider =
        DoubleCheck.provider(SelectAppealTypeModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method receives the memoized concrete model and returns the contract
    // model. Its result is memoized too, so that module method runs at most once per component.
    this.provideSelectAppealTypeModelProvider =
        DoubleCheck.provider(SelectAppealTypeModule_ProvideSelectAppealTypeModelFactory.create(selectAppealTypeModuleParam, selectAppealTypeModelProvider));
    // The view is supplied by the module's provide method on the first get, then cached for this
    // component.
    this.provideSelectAppealTypeViewProvider =
        DoubleCheck.provider(SelectAppealTypeModule_ProvideSelectAppealTypeViewFactory.create(selectAppealTypeModuleParam));
    // The arguments follow SelectAppealTypePresenter_Factory.create's parameter order. The
    // presenter is memoized, so every inject on this component gets the same presenter.
    this.selectAppealTypePresenterProvider =
        DoubleCheck.provider(SelectAppealTypePresenter_Factory.create(provideSelectAppealTypeModelProvider, provideSelectAppealTypeViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(SelectAppealTypeActivity activity) {
    injectSelectAppealTypeActivity(activity);
  }

  /**
   * The presenter comes from the memoized provider. The Application is read straight from
   * appComponent, and a null result throws NullPointerException with the message shown.
   */
  private SelectAppealTypeActivity injectSelectAppealTypeActivity(SelectAppealTypeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, selectAppealTypePresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The private constructor limits creation to builder(). Setters throw NullPointerException on
   * null, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private SelectAppealTypeModule selectAppealTypeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder selectAppealTypeModule(SelectAppealTypeModule selectAppealTypeModule) {
      this.selectAppealTypeModule = Preconditions.checkNotNull(selectAppealTypeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SelectAppealTypeComponent build() {
      // A setter that was never called makes build throw IllegalStateException naming the missing
      // type, checked module first. Each successful build yields a new component with separate
      // model and presenter instances.
      Preconditions.checkBuilderRequirement(selectAppealTypeModule, SelectAppealTypeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectAppealTypeComponent(selectAppealTypeModule, appComponent);
    }
  }

  /**
   * get forwards to appComponent.appManager() and throws NullPointerException on null; the
   * providers below repeat this pattern for the Application, repository manager and error handler.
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
