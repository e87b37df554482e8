/*
 * Gives MeterCheckDetailActivity its presenter and application. The Builder must receive a
 * MeterCheckDetailModule and an AppComponent before build() succeeds, and the private constructor
 * then connects every provider in initialize(). The AppComponent adapters look their values up on
 * each request. The model, the module's model binding, the view and the presenter are created
 * lazily and kept for this component's life. Injecting an activity fetches the presenter, which
 * triggers that chain, and then sets the application read directly from the AppComponent.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.MeterCheckDetailModule;
import com.fh.gj.house.di.module.MeterCheckDetailModule_ProvideMeterCheckDetailModelFactory;
import com.fh.gj.house.di.module.MeterCheckDetailModule_ProvideMeterCheckDetailViewFactory;
import com.fh.gj.house.mvp.contract.MeterCheckDetailContract;
import com.fh.gj.house.mvp.model.MeterCheckDetailModel;
import com.fh.gj.house.mvp.model.MeterCheckDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.MeterCheckDetailPresenter;
import com.fh.gj.house.mvp.presenter.MeterCheckDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.MeterCheckDetailActivity;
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
 * Injector for MeterCheckDetailActivity. It takes its model and view from MeterCheckDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerMeterCheckDetailComponent implements MeterCheckDetailComponent {
  /**
   * Assigned only in initialize() and never replaced; gsonProvider is used solely by the model
   * factory and appManagerProvider solely by the presenter factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MeterCheckDetailModel> meterCheckDetailModelProvider;

  private Provider<MeterCheckDetailContract.Model> provideMeterCheckDetailModelProvider;

  private Provider<MeterCheckDetailContract.View> viewProvider;

  private Provider<MeterCheckDetailPresenter> meterCheckDetailPresenterProvider;

  /**
   * Kept because the inject helper reads application() from it directly, not through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after null and presence checks on both arguments.
   */
  private DaggerMeterCheckDetailComponent(MeterCheckDetailModule meterCheckDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(meterCheckDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependency order is required: each create() keeps the provider reference passed at that
   * moment, so adapters come first, then the model, the module binding, the view and finally the
   * presenter; otherwise a factory would hold null.
   */
  private void initialize(final MeterCheckDetailModule meterCheckDetailModuleParam, final AppComponent appComponentParam) {
    // No caching in these adapters; every get() goes back to the AppComponent.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.meterCheckDetailModelProvider =
        DoubleCheck.provider(MeterCheckDetailModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's contract Model binding is cached on its own, so the module method wrapping
    // MeterCheckDetailModel runs at most once per component.
    this.provideMeterCheckDetailModelProvider =
        DoubleCheck.provider(
            MeterCheckDetailModule_ProvideMeterCheckDetailModelFactory.create(
                meterCheckDetailModuleParam, meterCheckDetailModelProvider));
    // The view comes from the module and is cached, so the presenter always gets the same view
    // object from this component.
    this.viewProvider = DoubleCheck.provider(MeterCheckDetailModule_ProvideMeterCheckDetailViewFactory.create(meterCheckDetailModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.meterCheckDetailPresenterProvider =
        DoubleCheck.provider(
            MeterCheckDetailPresenter_Factory.create(
                provideMeterCheckDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MeterCheckDetailActivity activity) {
    // The helper's return value is unused; the activity's fields are set in place.
    injectMeterCheckDetailActivity(activity);
  }

  private MeterCheckDetailActivity injectMeterCheckDetailActivity(MeterCheckDetailActivity instance) {
    // The first call builds the presenter together with its cached model and view; a second
    // activity injected with this component receives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, meterCheckDetailPresenterProvider.get());
    // Fails with NullPointerException and this message if the AppComponent returns null for
    // application().
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null, and repeated calls keep the last value.
   */
  public static final class Builder {
    private MeterCheckDetailModule meterCheckDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder meterCheckDetailModule(MeterCheckDetailModule meterCheckDetailModule) {
      this.meterCheckDetailModule = Preconditions.checkNotNull(meterCheckDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class unless both the module and the
     * AppComponent were set, so a built component never holds null inputs.
     */
    public MeterCheckDetailComponent build() {
      Preconditions.checkBuilderRequirement(meterCheckDetailModule, MeterCheckDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeterCheckDetailComponent(meterCheckDetailModule, appComponent);
    }
  }

  /**
   * Exposes AppComponent.repositoryManager() as a Provider; it and the next four adapters query
   * the AppComponent on every get() and throw NullPointerException if the result is null.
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
}
