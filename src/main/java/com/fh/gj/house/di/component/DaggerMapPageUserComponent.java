/*
 * Assembles the dependencies that MapPageUserActivity receives: its presenter and its application.
 * Builder collects a MapPageUserModule and an AppComponent, refuses to build without both, and the
 * private constructor then links every provider once in initialize(). Values taken from the
 * AppComponent are looked up afresh on each request. The model, the module's model binding, the
 * view and the presenter are each cached on first request for the life of this component.
 * Injection reads the presenter, which creates that cached chain on demand, and then copies the
 * application straight from the AppComponent.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.MapPageUserModule;
import com.fh.gj.house.di.module.MapPageUserModule_ProvideMapPageUserModelFactory;
import com.fh.gj.house.di.module.MapPageUserModule_ProvideMapPageUserViewFactory;
import com.fh.gj.house.mvp.contract.MapPageUserContract;
import com.fh.gj.house.mvp.model.MapPageUserModel;
import com.fh.gj.house.mvp.model.MapPageUserModel_Factory;
import com.fh.gj.house.mvp.presenter.MapPageUserPresenter;
import com.fh.gj.house.mvp.presenter.MapPageUserPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.MapPageUserActivity;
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
 * Injector for MapPageUserActivity.
 */
public final class DaggerMapPageUserComponent implements MapPageUserComponent {
  /**
   * Every provider field is written once in initialize() during construction, so inject() never
   * sees a null one; appManagerProvider is used only by the presenter factory.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Only the MapPageUserModel factory takes this provider.
   */
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MapPageUserModel> mapPageUserModelProvider;

  private Provider<MapPageUserContract.Model> provideMapPageUserModelProvider;

  private Provider<MapPageUserContract.View> provideMapPageUserViewProvider;

  private Provider<MapPageUserPresenter> mapPageUserPresenterProvider;

  /**
   * Retained so the inject helper can call application() directly, bypassing applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Reachable only from Builder.build(), after both arguments have been checked.
   */
  private DaggerMapPageUserComponent(MapPageUserModule mapPageUserModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mapPageUserModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order: create() stores whatever provider reference it is
   * given at that moment, so each dependency must already be set; the model wrap must precede the
   * module factory, which must precede the presenter factory.
   */
  private void initialize(final MapPageUserModule mapPageUserModuleParam, final AppComponent appComponentParam) {
    // Plain adapters with no caching; each get() asks the AppComponent again.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Wrapped in DoubleCheck, so one MapPageUserModel is built per component, on the first get(),
    // from the repository manager, Gson and application.
    this.mapPageUserModelProvider =
        DoubleCheck.provider(MapPageUserModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Caches the module's returned contract Model separately, so the module method runs at most
    // once per component.
    this.provideMapPageUserModelProvider =
        DoubleCheck.provider(MapPageUserModule_ProvideMapPageUserModelFactory.create(mapPageUserModuleParam, mapPageUserModelProvider));
    this.provideMapPageUserViewProvider =
        DoubleCheck.provider(MapPageUserModule_ProvideMapPageUserViewFactory.create(mapPageUserModuleParam));
    // The presenter receives the contract Model and View from the module plus three AppComponent
    // values, and is itself cached per component.
    this.mapPageUserPresenterProvider =
        DoubleCheck.provider(MapPageUserPresenter_Factory.create(provideMapPageUserModelProvider, provideMapPageUserViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MapPageUserActivity activity) {
    // Ignores the helper's return value; the activity is modified in place.
    injectMapPageUserActivity(activity);
  }

  private MapPageUserActivity injectMapPageUserActivity(MapPageUserActivity instance) {
    // The presenter is fetched before the application is set; this first get() triggers
    // construction of the whole cached chain, and later injections reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mapPageUserPresenterProvider.get());
    // A null application() from the AppComponent fails here with NullPointerException carrying
    // this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters throw NullPointerException on null, and a repeated call replaces the earlier value.
   */
  public static final class Builder {
    private MapPageUserModule mapPageUserModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mapPageUserModule(MapPageUserModule mapPageUserModule) {
      this.mapPageUserModule = Preconditions.checkNotNull(mapPageUserModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class when either the module or the
     * AppComponent was never supplied.
     */
    public MapPageUserComponent build() {
      Preconditions.checkBuilderRequirement(mapPageUserModule, MapPageUserModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapPageUserComponent(mapPageUserModule, appComponent);
    }
  }

  /**
   * Wraps AppComponent.appManager() as a Provider; this adapter and the four below it repeat the
   * call on each get() and turn a null result into NullPointerException.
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
