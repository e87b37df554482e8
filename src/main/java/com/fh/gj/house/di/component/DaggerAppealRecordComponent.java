/*
 * Builds the object graph that gives AppealRecordActivity its presenter and application. Builder
 * collects an AppealRecordModule and an AppComponent, and build() passes both to the private
 * constructor, which stores the AppComponent and runs initialize() to wire every provider. The
 * four nested provider classes forward each get() to the matching AppComponent accessor. Their
 * output feeds AppealRecordModel, then the module's model and view bindings, then
 * AppealRecordPresenter. Callers must go builder(), both setters, build(), then inject().
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.AppealRecordModule;
import com.fh.gj.house.di.module.AppealRecordModule_ProvideAppealRecordModelFactory;
import com.fh.gj.house.di.module.AppealRecordModule_ProvideAppealRecordViewFactory;
import com.fh.gj.house.mvp.contract.AppealRecordContract;
import com.fh.gj.house.mvp.model.AppealRecordModel;
import com.fh.gj.house.mvp.model.AppealRecordModel_Factory;
import com.fh.gj.house.mvp.presenter.AppealRecordPresenter;
import com.fh.gj.house.mvp.presenter.AppealRecordPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AppealRecordActivity;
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
 * Injector for AppealRecordActivity.
 */
public final class DaggerAppealRecordComponent implements AppealRecordComponent {
  /**
   * Each provider field is assigned exactly once, in initialize(). They cannot be final because
   * the assignments happen in a method rather than directly in the constructor.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppealRecordModel> appealRecordModelProvider;

  private Provider<AppealRecordContract.Model> provideAppealRecordModelProvider;

  private Provider<AppealRecordContract.View> provideAppealRecordViewProvider;

  private Provider<AppealRecordPresenter> appealRecordPresenterProvider;

  /**
   * Held apart from the providers so injectAppealRecordActivity() can ask it for the application
   * directly instead of going through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerAppealRecordComponent(AppealRecordModule appealRecordModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(appealRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create() call captures whatever provider objects exist
   * at that moment. Placing the presenter assignment above the model or view lines would hand its
   * factory fields that are still null.
   */
  private void initialize(final AppealRecordModule appealRecordModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck builds AppealRecordModel on the first get() from the repository manager and
    // application, and every later get() on this component returns that same object.
    this.appealRecordModelProvider =
        DoubleCheck.provider(AppealRecordModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's model binding receives the memoized AppealRecordModel and is memoized itself,
    // so the presenter sees one Contract.Model per component.
    this.provideAppealRecordModelProvider =
        DoubleCheck.provider(AppealRecordModule_ProvideAppealRecordModelFactory.create(appealRecordModuleParam, appealRecordModelProvider));
    // The view binding takes only the module, with nothing from AppComponent. Memoization means
    // every get() yields the first view the module returned.
    this.provideAppealRecordViewProvider =
        DoubleCheck.provider(AppealRecordModule_ProvideAppealRecordViewFactory.create(appealRecordModuleParam));
    // DoubleCheck makes the presenter a single instance per component. A second inject() with
    // another activity reuses the presenter, model and view built for the first one.
    this.appealRecordPresenterProvider =
        DoubleCheck.provider(AppealRecordPresenter_Factory.create(provideAppealRecordModelProvider, provideAppealRecordViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(AppealRecordActivity activity) {
    injectAppealRecordActivity(activity);
  }

  /**
   * The presenter is set first, then the application. The application is read straight from
   * appComponent, and a null result throws NullPointerException before it reaches the activity.
   */
  private AppealRecordActivity injectAppealRecordActivity(AppealRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, appealRecordPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppealRecordModule appealRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected here with NullPointerException, so a bad argument fails at the setter call
     * rather than later at build().
     */
    public Builder appealRecordModule(AppealRecordModule appealRecordModule) {
      this.appealRecordModule = Preconditions.checkNotNull(appealRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when a setter was never called. One
     * Builder may be built repeatedly, and each build gives a new component with its own memoized
     * presenter.
     */
    public AppealRecordComponent build() {
      Preconditions.checkBuilderRequirement(appealRecordModule, AppealRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAppealRecordComponent(appealRecordModule, appComponent);
    }
  }

  /**
   * These adapters call the AppComponent accessor on every get() with no caching of their own, so
   * any sharing of the returned object depends on AppComponent.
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
