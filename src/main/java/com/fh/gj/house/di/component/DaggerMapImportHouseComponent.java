/*
 * Builds the object graph that gives MapImportHouseActivity its presenter and application. The
 * Builder needs both a MapImportHouseModule and an AppComponent, and build() passes them to the
 * private constructor. The constructor wires every provider in initialize() before any injection
 * can run. The AppComponent adapters ask the AppComponent again on each get(). The model, the
 * module's model binding, the view and the presenter are wrapped in DoubleCheck, so each is
 * created at most once per component instance, on first use. inject() pulls the presenter, which
 * builds that chain lazily, then sets the application field from the AppComponent.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.MapImportHouseModule;
import com.fh.gj.house.di.module.MapImportHouseModule_ProvideMapImportHouseModelFactory;
import com.fh.gj.house.di.module.MapImportHouseModule_ProvideMapImportHouseViewFactory;
import com.fh.gj.house.mvp.contract.MapImportHouseContract;
import com.fh.gj.house.mvp.model.MapImportHouseModel;
import com.fh.gj.house.mvp.model.MapImportHouseModel_Factory;
import com.fh.gj.house.mvp.presenter.MapImportHousePresenter;
import com.fh.gj.house.mvp.presenter.MapImportHousePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.MapImportHouseActivity;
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
 * Injector for MapImportHouseActivity.
 */
public final class DaggerMapImportHouseComponent implements MapImportHouseComponent {
  /**
   * These provider fields are assigned only in initialize(), which the constructor runs, so all
   * are non-null before inject() can be called; appManagerProvider feeds only the presenter.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Read only by the model factory; nothing else in this component uses Gson.
   */
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MapImportHouseModel> mapImportHouseModelProvider;

  private Provider<MapImportHouseContract.Model> provideMapImportHouseModelProvider;

  private Provider<MapImportHouseContract.View> provideMapImportHouseViewProvider;

  private Provider<MapImportHousePresenter> mapImportHousePresenterProvider;

  /**
   * Kept after initialize() because the inject helper reads application() from it directly rather
   * than through applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so the Builder is the only way to create one, and both arguments have already passed
   * the builder's null and presence checks.
   */
  private DaggerMapImportHouseComponent(MapImportHouseModule mapImportHouseModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mapImportHouseModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current value of the provider fields it takes,
   * so a provider must be assigned before any factory that depends on it; moving the model wrap
   * below the module factory, for example, would hand that factory a null.
   */
  private void initialize(final MapImportHouseModule mapImportHouseModuleParam, final AppComponent appComponentParam) {
    // These five adapters cache nothing: every get() calls through to the AppComponent.
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck.provider keeps the first result of get() for this component instance and uses a
    // locked double check, so concurrent callers receive one object.
    this.mapImportHouseModelProvider =
        DoubleCheck.provider(MapImportHouseModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's binding is cached separately from the MapImportHouseModel it receives, so both
    // the inner model and whatever the module returns are built once.
    this.provideMapImportHouseModelProvider =
        DoubleCheck.provider(MapImportHouseModule_ProvideMapImportHouseModelFactory.create(mapImportHouseModuleParam, mapImportHouseModelProvider));
    this.provideMapImportHouseViewProvider =
        DoubleCheck.provider(MapImportHouseModule_ProvideMapImportHouseViewFactory.create(mapImportHouseModuleParam));
    // The presenter takes the module-supplied contract Model, not MapImportHouseModel itself, so
    // the module decides which object the presenter works with.
    this.mapImportHousePresenterProvider =
        DoubleCheck.provider(MapImportHousePresenter_Factory.create(provideMapImportHouseModelProvider, provideMapImportHouseViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MapImportHouseActivity activity) {
    // The helper's return value is discarded; injection works by setting fields on the passed
    // activity.
    injectMapImportHouseActivity(activity);
  }

  private MapImportHouseActivity injectMapImportHouseActivity(MapImportHouseActivity instance) {
    // The first get() builds the whole cached chain (presenter, module model, MapImportHouseModel
    // with repository manager, Gson and application, plus the view); later injections through this
    // component reuse the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mapImportHousePresenterProvider.get());
    // Throws NullPointerException with this message if the AppComponent returns null for
    // application().
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null with NullPointerException, and calling one twice keeps the later
   * value.
   */
  public static final class Builder {
    private MapImportHouseModule mapImportHouseModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mapImportHouseModule(MapImportHouseModule mapImportHouseModule) {
      this.mapImportHouseModule = Preconditions.checkNotNull(mapImportHouseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * no component can exist with a null module or AppComponent.
     */
    public MapImportHouseComponent build() {
      Preconditions.checkBuilderRequirement(mapImportHouseModule, MapImportHouseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapImportHouseComponent(mapImportHouseModule, appComponent);
    }
  }

  /**
   * Exposes AppComponent.appManager() as a Provider; like the four adapters below, it queries the
   * AppComponent on every get() and throws NullPointerException on a null result.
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
