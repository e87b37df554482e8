/*
 * Builds the model, view and presenter for the change-house-deduction screen and injects the
 * presenter and Application into a ChangeHouseDeductionActivity. Builder takes a
 * ChangeHouseDeductionModule and an AppComponent, and build() fails unless both are set.
 * initialize() connects the providers so that asking for the presenter pulls in the contract model
 * (from the repository manager and Application) and the view. DoubleCheck wrappers make each of
 * those a single instance per component. Nothing is built until the first inject().
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.ChangeHouseDeductionModule;
import com.fh.gj.house.di.module.ChangeHouseDeductionModule_ProvideChangeHouseDeductionModelFactory;
import com.fh.gj.house.di.module.ChangeHouseDeductionModule_ProvideChangeHouseDeductionViewFactory;
import com.fh.gj.house.mvp.contract.ChangeHouseDeductionContract;
import com.fh.gj.house.mvp.model.ChangeHouseDeductionModel;
import com.fh.gj.house.mvp.model.ChangeHouseDeductionModel_Factory;
import com.fh.gj.house.mvp.presenter.ChangeHouseDeductionPresenter;
import com.fh.gj.house.mvp.presenter.ChangeHouseDeductionPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ChangeHouseDeductionActivity;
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
 * Injector for ChangeHouseDeductionActivity. 
 */
public final class DaggerChangeHouseDeductionComponent implements ChangeHouseDeductionComponent {
  /**
   * Adapters over AppComponent accessors; they hold no instance and call the accessor on each
   * get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<ChangeHouseDeductionModel> changeHouseDeductionModelProvider;

  /**
   * Typed as the contract interface and fed from changeHouseDeductionModelProvider, so the module
   * method always gets the cached ChangeHouseDeductionModel.
   */
  private Provider<ChangeHouseDeductionContract.Model> contractModelProvider;

  /**
   * Needs only the module, which supplies the view.
   */
  private Provider<ChangeHouseDeductionContract.View> viewProvider;

  private Provider<ChangeHouseDeductionPresenter> changeHouseDeductionPresenterProvider;

  /**
   * Read directly by injectChangeHouseDeductionActivity for the Application field.
   */
  private final AppComponent appComponent;

  private DaggerChangeHouseDeductionComponent(ChangeHouseDeductionModule changeHouseDeductionModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(changeHouseDeductionModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Steps must stay in dependency order because create() keeps the provider references it is
   * given. If the presenter were created before contractModelProvider or viewProvider was
   * assigned, it would hold null and throw when first used.
   */
  private void initialize(final ChangeHouseDeductionModule changeHouseDeductionModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck builds the model at the first get() and then returns that same object, guarded
    // against concurrent first calls.
    this.changeHouseDeductionModelProvider =
        DoubleCheck.provider(ChangeHouseDeductionModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(ChangeHouseDeductionModule_ProvideChangeHouseDeductionModelFactory.create(changeHouseDeductionModuleParam, changeHouseDeductionModelProvider));
    this.viewProvider =
        DoubleCheck.provider(ChangeHouseDeductionModule_ProvideChangeHouseDeductionViewFactory.create(changeHouseDeductionModuleParam));
    // Example: inject() calls get() here, which builds the model, the contract model and the view,
    // then the presenter with the error handler, Application and AppManager. Calling inject()
    // again on the same component reuses all four objects.
    this.changeHouseDeductionPresenterProvider =
        DoubleCheck.provider(ChangeHouseDeductionPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(ChangeHouseDeductionActivity activity) {
    injectChangeHouseDeductionActivity(activity);
  }

  private ChangeHouseDeductionActivity injectChangeHouseDeductionActivity(ChangeHouseDeductionActivity instance) {
    // The presenter is set first; its get() is the step that creates the model and view.
    BaseActivity_MembersInjector.injectMPresenter(instance, changeHouseDeductionPresenterProvider.get());
    // If appComponent.application() returns null, this throws NullPointerException with the given
    // message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both inputs are required; each setter throws NullPointerException on null and returns this for
   * chaining.
   */
  public static final class Builder {
    private ChangeHouseDeductionModule changeHouseDeductionModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changeHouseDeductionModule(ChangeHouseDeductionModule changeHouseDeductionModule) {
      this.changeHouseDeductionModule = Preconditions.checkNotNull(changeHouseDeductionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException when a setter was not called, before any provider is created.
     */
    public ChangeHouseDeductionComponent build() {
      Preconditions.checkBuilderRequirement(changeHouseDeductionModule, ChangeHouseDeductionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangeHouseDeductionComponent(changeHouseDeductionModule, appComponent);
    }
  }

  /**
   * Lets the model factory depend on the repository manager without calling the AppComponent at
   * wiring time.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // The accessor runs on every get(); a null result is rejected rather than passed to the
      // model.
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
