/*
 * Builds one presenter for the house resource detail and estate detail screens and injects it,
 * with the Application, into either activity. The builder takes a view and an AppComponent, and
 * build() hands both to the constructor, whose initialize() wires a chain of providers. Four thin
 * wrappers read the repository manager, application, error handler and app manager from
 * AppComponent on every get(). The model is built from the first two, and the presenter from the
 * model, the view and the other three. Model and presenter are each held once per component
 * instance, so both activity types injected through the same instance receive the same presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.HouseResourceDetailContract;
import com.fh.gj.house.mvp.model.HouseResourceDetailModel;
import com.fh.gj.house.mvp.model.HouseResourceDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.HouseResourceDetailPresenter;
import com.fh.gj.house.mvp.presenter.HouseResourceDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.HouseResourceDetailActivity;
import com.fh.gj.house.mvp.ui.activity.HouseResourceEstateDetailActivity;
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
 * Injector for HouseResourceDetailActivity, HouseResourceEstateDetailActivity.
 */
public final class DaggerHouseResourceDetailComponent implements HouseResourceDetailComponent {
  /**
   * initialize() fills each of these four with a wrapper that calls appComponent again on every
   * get(), so nothing is cached at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized provider of the concrete model; the contract-typed field below points at this same
   * provider object.
   */
  private Provider<HouseResourceDetailModel> houseResourceDetailModelProvider;

  private Provider<HouseResourceDetailContract.Model> contractModelProvider;

  /**
   * Wraps the view given to the builder; every get() returns that one instance.
   */
  private Provider<HouseResourceDetailContract.View> viewProvider;

  /**
   * Memoized, so the first inject call builds the presenter and later calls reuse it.
   */
  private Provider<HouseResourceDetailPresenter> houseResourceDetailPresenterProvider;

  /**
   * Kept so the inject methods can read application() directly rather than through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so it is reached only through Builder.build(), which has already rejected a missing
   * view or AppComponent.
   */
  private DaggerHouseResourceDetailComponent(AppComponent appComponentParam, HouseResourceDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each builder yields an independent component with its own model and presenter, so two
   * components built from the same view still hold separate presenters.
   */
  public static HouseResourceDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam,
      final HouseResourceDetailContract.View viewParam) {
    // Order matters here: each create(...) call below captures the provider references as they are
    // at that moment. A dependency must therefore be assigned before any factory that takes it, or
    // the factory would keep a null and fail only when get() reached it.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.houseResourceDetailModelProvider =
        DoubleCheck.provider(HouseResourceDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the HouseResourceDetailModel provider.
    this.contractModelProvider = (Provider) houseResourceDetailModelProvider;
    this.viewProvider = InstanceFactory.create(viewParam);
    // The presenter is given the model through the contract-typed provider, so it depends on the
    // contract type rather than on HouseResourceDetailModel.
    this.houseResourceDetailPresenterProvider =
        DoubleCheck.provider(HouseResourceDetailPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(HouseResourceDetailActivity activity) {
    injectHouseResourceDetailActivity(activity);
  }

  /**
   * Both overloads draw from the same presenter provider, so on one component instance the two
   * activity types would share a presenter.
   */
  @Override
  public void inject(HouseResourceEstateDetailActivity activity) {
    injectHouseResourceEstateDetailActivity(activity);
  }

  private HouseResourceDetailActivity injectHouseResourceDetailActivity(HouseResourceDetailActivity instance) {
    // The first get() builds the presenter; every later injection through this component gets the
    // cached instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, houseResourceDetailPresenterProvider.get());
    // The Application is read straight from appComponent on each injection and null-checked, so a
    // null application() throws NullPointerException with this message instead of injecting null.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private HouseResourceEstateDetailActivity injectHouseResourceEstateDetailActivity(HouseResourceEstateDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, houseResourceDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build(); each one rejects null as soon as it is called.
   */
  private static final class Builder implements HouseResourceDetailComponent.Builder {
    private HouseResourceDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HouseResourceDetailContract.View view) {
      // A null view throws NullPointerException here, so the field becomes non-null only through a
      // valid call.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HouseResourceDetailComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called; the order of the setter calls does not matter.
      Preconditions.checkBuilderRequirement(view, HouseResourceDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHouseResourceDetailComponent(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider and keeps no value, so each get() repeats
   * the call and the null check.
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
   * Same pattern for application(); initialize() passes this wrapper to both the model and the
   * presenter factories.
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
   * Reads rxErrorHandler() on every get(); only the presenter factory receives it.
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
   * Reads appManager() on every get(); null results fail with the same NullPointerException
   * message.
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
