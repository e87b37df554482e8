/*
 * Builds the dependency graph for the house-info screen and fills in its activity's fields. Here
 * the view instance itself is handed to the Builder and bound directly, and the contract model is
 * the same provider as the concrete model. initialize() wires the app services into the model,
 * then the model, view and app services into the presenter. inject() fetches that presenter and
 * stores it on the activity.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.CompileHouseInfoContract;
import com.fh.gj.house.mvp.model.CompileHouseInfoModel;
import com.fh.gj.house.mvp.model.CompileHouseInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.CompileHouseInfoPresenter;
import com.fh.gj.house.mvp.presenter.CompileHouseInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CompileHouseInfoActivity;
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
 * Injector for CompileHouseInfoActivity.
 */
public final class DaggerCompileHouseInfoComponent implements CompileHouseInfoComponent {
  /**
   * Each adapter forwards get() to AppComponent on every call; none keeps an instance.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<CompileHouseInfoModel> compileHouseInfoModelProvider;

  private Provider<CompileHouseInfoContract.Model> contractModelProvider;

  private Provider<CompileHouseInfoContract.View> viewProvider;

  private Provider<CompileHouseInfoPresenter> compileHouseInfoPresenterProvider;

  /**
   * Read directly during injection to supply the activity's application field.
   */
  private final AppComponent appComponent;

  private DaggerCompileHouseInfoComponent(AppComponent appComponentParam, CompileHouseInfoContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns the private Builder through the component's Builder interface, so callers see only
   * view(), appComponent() and build().
   */
  public static CompileHouseInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the references it
   * receives; a later assignment would leave a factory holding null.
   */
  private void initialize(final AppComponent appComponentParam,
      final CompileHouseInfoContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized per component: the first get() builds the model, and later calls return it.
    this.compileHouseInfoModelProvider =
        DoubleCheck.provider(CompileHouseInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the CompileHouseInfoModel provider.
    this.contractModelProvider = (Provider) compileHouseInfoModelProvider;
    // InstanceFactory always returns the view given to the builder, so no caching wrapper is
    // needed.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Arguments run contract model, view, error handler, application, app manager, matching this
    // presenter factory's order.
    this.compileHouseInfoPresenterProvider =
        DoubleCheck.provider(CompileHouseInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(CompileHouseInfoActivity activity) {
    injectCompileHouseInfoActivity(activity);
  }

  /**
   * Because the presenter is memoized, repeated inject() calls on one component give every
   * activity the same presenter and therefore the same bound view.
   */
  private CompileHouseInfoActivity injectCompileHouseInfoActivity(CompileHouseInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, compileHouseInfoPresenterProvider.get());
    // Null from AppComponent throws NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * No explicit constructor; the implicit one is private because the class is private, so
   * builder() is the only entry.
   */
  private static final class Builder implements CompileHouseInfoComponent.Builder {
    private CompileHouseInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CompileHouseInfoContract.View view) {
      // Null views are refused immediately; calling view() again overwrites the earlier one.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CompileHouseInfoComponent build() {
      // Both values must have been set, otherwise IllegalStateException; each build() makes an
      // independent component with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, CompileHouseInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompileHouseInfoComponent(appComponent, view);
    }
  }

  /**
   * Four near-identical adapters follow, differing only in which AppComponent accessor get()
   * calls.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Evaluated lazily, so a null repository manager shows up on first injection, not during
      // build().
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
