/*
 * Supplies a presenter and the Application to MapGeneralizeActivity and three fragments,
 * MapNeedGeneralizeFragment, MapNeedCompleteFragment and MapGeneralizedFragment. The Builder
 * requires a MapGeneralizeModule and an AppComponent, and initialize() builds a chain:
 * AppComponent adapters, including Gson, feed the model factory, the module exposes the contract
 * model and view, and the presenter factory combines them with the error handler, application and
 * app manager. Model, view and presenter are memoized once per component, so all four targets
 * injected through one instance share one presenter bound to the module's single view.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.MapGeneralizeModule;
import com.fh.gj.house.di.module.MapGeneralizeModule_ProvideMapGeneralizeModelFactory;
import com.fh.gj.house.di.module.MapGeneralizeModule_ProvideMapGeneralizeViewFactory;
import com.fh.gj.house.mvp.contract.MapGeneralizeContract;
import com.fh.gj.house.mvp.model.MapGeneralizeModel;
import com.fh.gj.house.mvp.model.MapGeneralizeModel_Factory;
import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter;
import com.fh.gj.house.mvp.presenter.MapGeneralizePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.MapGeneralizeActivity;
import com.fh.gj.house.mvp.ui.fragment.MapGeneralizedFragment;
import com.fh.gj.house.mvp.ui.fragment.MapNeedCompleteFragment;
import com.fh.gj.house.mvp.ui.fragment.MapNeedGeneralizeFragment;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for MapGeneralizeActivity, MapNeedGeneralizeFragment, MapNeedCompleteFragment, MapGeneralizedFragment.
 */
public final class DaggerMapGeneralizeComponent implements MapGeneralizeComponent {
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<MapGeneralizeModel> mapGeneralizeModelProvider;

  private Provider<MapGeneralizeContract.Model> provideMapGeneralizeModelProvider;

  private Provider<MapGeneralizeContract.View> provideMapGeneralizeViewProvider;

  private Provider<MapGeneralizePresenter> mapGeneralizePresenterProvider;

  /**
   * Lets each of the four inject methods read application() directly from AppComponent.
   */
  private final AppComponent appComponent;

  /**
   * Private; only Builder.build() calls it, after confirming that module and AppComponent are both
   * present.
   */
  private DaggerMapGeneralizeComponent(MapGeneralizeModule mapGeneralizeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mapGeneralizeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required because factories capture provider references at create() time;
   * placing the presenter line before its model or view provider would leave the presenter factory
   * holding null.
   */
  private void initialize(final MapGeneralizeModule mapGeneralizeModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The model factory takes repository manager, Gson and application providers; all three are
    // uncached adapters, so their AppComponent methods run when the memoized model is first built.
    this.mapGeneralizeModelProvider =
        DoubleCheck.provider(MapGeneralizeModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the module's model binding, which consumes the memoized concrete model, so the
    // presenter is always handed the same Contract.Model.
    this.provideMapGeneralizeModelProvider =
        DoubleCheck.provider(MapGeneralizeModule_ProvideMapGeneralizeModelFactory.create(mapGeneralizeModuleParam, mapGeneralizeModelProvider));
    // Built from the module alone; caching it keeps one view for the presenter that every target
    // receives.
    this.provideMapGeneralizeViewProvider =
        DoubleCheck.provider(MapGeneralizeModule_ProvideMapGeneralizeViewFactory.create(mapGeneralizeModuleParam));
    this.mapGeneralizePresenterProvider =
        DoubleCheck.provider(MapGeneralizePresenter_Factory.create(provideMapGeneralizeModelProvider, provideMapGeneralizeViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MapGeneralizeActivity activity) {
    injectMapGeneralizeActivity(activity);
  }

  /**
   * Each of the three fragment overloads delegates the same way as the activity overload, and only
   * the base member injectors differ.
   */
  @Override
  public void inject(MapNeedGeneralizeFragment fragment) {
    injectMapNeedGeneralizeFragment(fragment);
  }

  @Override
  public void inject(MapNeedCompleteFragment fragment) {
    injectMapNeedCompleteFragment(fragment);
  }

  @Override
  public void inject(MapGeneralizedFragment fragment) {
    injectMapGeneralizedFragment(fragment);
  }

  private MapGeneralizeActivity injectMapGeneralizeActivity(MapGeneralizeActivity instance) {
    // Whichever target is injected first triggers creation of the model, view and presenter; later
    // targets get the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mapGeneralizePresenterProvider.get());
    // Reads application() directly; a null result throws a NullPointerException carrying this
    // message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MapNeedGeneralizeFragment injectMapNeedGeneralizeFragment(MapNeedGeneralizeFragment instance) {
    // Fragment targets are filled through the fragment base injectors but receive the same
    // memoized presenter as the activity.
    BaseFragment_MembersInjector.injectMPresenter(instance, mapGeneralizePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MapNeedCompleteFragment injectMapNeedCompleteFragment(MapNeedCompleteFragment instance) {
    // Same presenter instance as the activity and the other fragments injected through this
    // component.
    BaseFragment_MembersInjector.injectMPresenter(instance, mapGeneralizePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MapGeneralizedFragment injectMapGeneralizedFragment(MapGeneralizedFragment instance) {
    // The last fragment target follows the same two steps: the shared presenter first, then the
    // checked application().
    BaseFragment_MembersInjector.injectMPresenter(instance, mapGeneralizePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects both required inputs; setters throw a NullPointerException on null and overwrite any
   * earlier value.
   */
  public static final class Builder {
    private MapGeneralizeModule mapGeneralizeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mapGeneralizeModule(MapGeneralizeModule mapGeneralizeModule) {
      this.mapGeneralizeModule = Preconditions.checkNotNull(mapGeneralizeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * An unset input causes an IllegalStateException naming its class; each call yields a new
     * component whose cached model, view and presenter are separate from those of other builds.
     */
    public MapGeneralizeComponent build() {
      Preconditions.checkBuilderRequirement(mapGeneralizeModule, MapGeneralizeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMapGeneralizeComponent(mapGeneralizeModule, appComponent);
    }
  }

  /**
   * Uncached adapter: each get() calls appManager() again and rejects a null result.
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
   * Uncached adapter for application(), used by both the model and the presenter factories.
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
   * Uncached adapter for gson(), needed only by the model factory.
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
   * Uncached adapter for repositoryManager(), needed only by the model factory.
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
   * Uncached adapter for rxErrorHandler(), needed only by the presenter factory.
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
