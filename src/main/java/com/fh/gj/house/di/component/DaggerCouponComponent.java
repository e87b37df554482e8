/*
 * Provides CouponActivity with a presenter and the Application. A Builder collects a CouponModule
 * and an AppComponent, and build() checks both before constructing the component. initialize()
 * wires AppComponent adapters, including one for Gson, into the coupon model factory, passes that
 * model through the module to get the contract Model, takes the View from the module, and feeds
 * all of them into the presenter factory. DoubleCheck wrapping means one component creates at most
 * one model, view and presenter, shared across inject() calls.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.CouponModule;
import com.fh.gj.house.di.module.CouponModule_ProvideCouponModelFactory;
import com.fh.gj.house.di.module.CouponModule_ProvideCouponViewFactory;
import com.fh.gj.house.mvp.contract.CouponContract;
import com.fh.gj.house.mvp.model.CouponModel;
import com.fh.gj.house.mvp.model.CouponModel_Factory;
import com.fh.gj.house.mvp.presenter.CouponPresenter;
import com.fh.gj.house.mvp.presenter.CouponPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CouponActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for CouponActivity.
 */
public final class DaggerCouponComponent implements CouponComponent {
  /**
   * Adapters that delegate to the AppComponent on each get(), with no caching of their own.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Memoized model built from the repository manager, Gson and Application, in that order.
   */
  private Provider<CouponModel> couponModelProvider;

  /**
   * The module's contract-typed form of the model, given to the presenter.
   */
  private Provider<CouponContract.Model> provideCouponModelProvider;

  private Provider<CouponContract.View> provideCouponViewProvider;

  /**
   * Memoized presenter; its factory receives the error handler, then Application, then app
   * manager, after model and view.
   */
  private Provider<CouponPresenter> couponPresenterProvider;

  /**
   * Kept for the direct Application lookup during injection.
   */
  private final AppComponent appComponent;

  /**
   * Private; only Builder.build() calls it, after rejecting missing inputs.
   */
  private DaggerCouponComponent(CouponModule couponModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(couponModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories capture the Provider fields at the moment they are created, so each field must be
   * assigned before the line that hands it to a factory; the five adapters therefore come first.
   */
  private void initialize(final CouponModule couponModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.couponModelProvider =
        DoubleCheck.provider(CouponModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideCouponModelProvider =
        DoubleCheck.provider(CouponModule_ProvideCouponModelFactory.create(couponModuleParam, couponModelProvider));
    this.provideCouponViewProvider =
        DoubleCheck.provider(CouponModule_ProvideCouponViewFactory.create(couponModuleParam));
    this.couponPresenterProvider =
        DoubleCheck.provider(CouponPresenter_Factory.create(provideCouponModelProvider, provideCouponViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Every call receives the same presenter because its provider is memoized.
   */
  @Override
  public void inject(CouponActivity activity) {
    injectCouponActivity(activity);
  }

  private CouponActivity injectCouponActivity(CouponActivity instance) {
    // On the first call this lazily constructs the model, view and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, couponPresenterProvider.get());
    // A null Application throws NullPointerException rather than reaching the activity.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Null passed to either setter throws NullPointerException immediately; repeating a setter
   * replaces the value.
   */
  public static final class Builder {
    private CouponModule couponModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder couponModule(CouponModule couponModule) {
      this.couponModule = Preconditions.checkNotNull(couponModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either setter was skipped, IllegalStateException naming that class is thrown.
     */
    public CouponComponent build() {
      Preconditions.checkBuilderRequirement(couponModule, CouponModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCouponComponent(couponModule, appComponent);
    }
  }

  /**
   * Re-reads the app manager from the AppComponent per get(), rejecting null.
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

  /**
   * Same null-rejecting lookup for the Application.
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
   * Same null-rejecting lookup for the Gson instance the coupon model needs.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same null-rejecting lookup for the repository manager.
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
   * Same null-rejecting lookup for the error handler.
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

}
