/*
 * Supplies a presenter and the Application to MapAddHouseActivity. A Builder gathers a
 * MapAddHouseModule and an AppComponent, and initialize() links five AppComponent adapters,
 * including one for Gson, into a model factory, the module's model and view bindings, and finally
 * the presenter factory. Model, view and presenter are memoized per component instance and are
 * created on the first presenter request made during injection.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.MapAddHouseModule;
import com.fh.gj.house.di.module.MapAddHouseModule_ProvideMapAddHouseModelFactory;
import com.fh.gj.house.di.module.MapAddHouseModule_ProvideMapAddHouseViewFactory;
import com.fh.gj.house.mvp.contract.MapAddHouseContract;
import com.fh.gj.house.mvp.model.MapAddHouseModel;
import com.fh.gj.house.mvp.model.MapAddHouseModel_Factory;
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter;
import com.fh.gj.house.mvp.presenter.MapAddHousePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.MapAddHouseActivity;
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
 * Injector for MapAddHouseActivity.
 */
public final class DaggerMapAddHouseComponent implements MapAddHouseComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MapAddHouseModel> mapAddHouseModelProvider;

  private Provider<MapAddHouseContract.Model> provideMapAddHouseModelProvider;

  private Provider<MapAddHouseContract.View> provideMapAddHouseViewProvider;

  private Provider<MapAddHousePresenter> mapAddHousePresenterProvider;

  /**
   * Used by the inject method to read application() without going through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerMapAddHouseComponent(MapAddHouseModule mapAddHouseModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mapAddHouseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() keeps the provider references passed in: the adapters come
   * first, then the model, then the module bindings, and last the presenter. A factory built
   * before its input field was assigned would hold null.
   */
  private void initialize(final MapAddHouseModule mapAddHouseModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Unlike a model built only from the repository manager and application, this model factory
    // also takes the Gson adapter, so gson() is called on AppComponent when the model is first
    // created.
    this.mapAddHouseModelProvider =
        DoubleCheck.provider(MapAddHouseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Memoizes the module's contract model, which is derived from the memoized concrete model
    // provider, so the presenter always receives one model object.
    this.provideMapAddHouseModelProvider =
        DoubleCheck.provider(MapAddHouseModule_ProvideMapAddHouseModelFactory.create(mapAddHouseModuleParam, mapAddHouseModelProvider));
    // Depends only on the module from the builder; memoized, so the presenter is tied to that
    // single view.
    this.provideMapAddHouseViewProvider =
        DoubleCheck.provider(MapAddHouseModule_ProvideMapAddHouseViewFactory.create(mapAddHouseModuleParam));
    // Argument order is model, view, error handler, application, app manager; the presenter
    // factory receives exactly these five providers.
    this.mapAddHousePresenterProvider =
        DoubleCheck.provider(MapAddHousePresenter_Factory.create(provideMapAddHouseModelProvider, provideMapAddHouseViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MapAddHouseActivity activity) {
    injectMapAddHouseActivity(activity);
  }

  private MapAddHouseActivity injectMapAddHouseActivity(MapAddHouseActivity instance) {
    // Calling get() here creates the whole model, view and presenter chain on first use; a second
    // injection through this component reuses the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mapAddHousePresenterProvider.get());
    // Reads application() directly and throws a NullPointerException with this message if
    // AppComponent returns null.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once and a later call replaces the earlier value; both must be
   * called before build().
   */
  public static final class Builder {
    private MapAddHouseModule mapAddHouseModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mapAddHouseModule(MapAddHouseModule mapAddHouseModule) {
      this.mapAddHouseModule = Preconditions.checkNotNull(mapAddHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming whichever input was never set; each successful call
     * produces a fresh component with its own cached objects.
     */
    public MapAddHouseComponent build() {
      Preconditions.checkBuilderRequirement(mapAddHouseModule, MapAddHouseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapAddHouseComponent(mapAddHouseModule, appComponent);
    }
  }

  /**
   * Uncached adapter: every get() calls AppComponent.appManager() again and rejects null.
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

  /**
   * Uncached adapter for gson(), used only by the model factory.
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
   * Uncached adapter for repositoryManager(), used only by the model factory.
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
   * Uncached adapter for rxErrorHandler(), used only by the presenter factory.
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
