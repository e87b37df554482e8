/*
 * Wires one HouseGeneralizePresenter and hands it to four targets: the HouseGeneralizeActivity and
 * the three fragments NeedGeneralizeHouseFragment, NeedCompleteHouseFragment and
 * GeneralizedHouseFragment. A Builder demands a HouseGeneralizeModule and an AppComponent, and
 * initialize connects uncached AppComponent accessors to cached providers for the model, view and
 * presenter. Each inject method sets the target's presenter and Application. Because the presenter
 * provider is cached per component object, the activity and all three fragments injected through
 * the same component receive the identical presenter. That presenter sits on a single model and
 * the single view the module supplies. Nothing is created until the first inject call.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.HouseGeneralizeModule;
import com.fh.gj.house.di.module.HouseGeneralizeModule_ProvideHouseGeneralizeModelFactory;
import com.fh.gj.house.di.module.HouseGeneralizeModule_ProvideHouseGeneralizeViewFactory;
import com.fh.gj.house.mvp.contract.HouseGeneralizeContract;
import com.fh.gj.house.mvp.model.HouseGeneralizeModel;
import com.fh.gj.house.mvp.model.HouseGeneralizeModel_Factory;
import com.fh.gj.house.mvp.presenter.HouseGeneralizePresenter;
import com.fh.gj.house.mvp.presenter.HouseGeneralizePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.HouseGeneralizeActivity;
import com.fh.gj.house.mvp.ui.fragment.GeneralizedHouseFragment;
import com.fh.gj.house.mvp.ui.fragment.NeedCompleteHouseFragment;
import com.fh.gj.house.mvp.ui.fragment.NeedGeneralizeHouseFragment;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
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
 * Injector for HouseGeneralizeActivity, NeedGeneralizeHouseFragment, NeedCompleteHouseFragment, GeneralizedHouseFragment.
 */
public final class DaggerHouseGeneralizeComponent implements HouseGeneralizeComponent {
  /**
   * Calls AppComponent.appManager() each time it is asked. Only the presenter factory consumes it,
   * and that factory runs once per component.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<HouseGeneralizeModel> houseGeneralizeModelProvider;

  private Provider<HouseGeneralizeContract.Model> provideHouseGeneralizeModelProvider;

  private Provider<HouseGeneralizeContract.View> provideHouseGeneralizeViewProvider;

  private Provider<HouseGeneralizePresenter> houseGeneralizePresenterProvider;

  /**
   * Retained so that all four inject methods can read application() directly from it.
   */
  private final AppComponent appComponent;

  /**
   * Reached only through Builder.build(), after both inputs have been confirmed non-null.
   */
  private DaggerHouseGeneralizeComponent(HouseGeneralizeModule houseGeneralizeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(houseGeneralizeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The four AppComponent adapters are set first because the factories below capture these fields
   * when create is called. Any field still unset at that point would be passed as null.
   */
  private void initialize(final HouseGeneralizeModule houseGeneralizeModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Caches the concrete model, which the factory builds from the repository manager and the
    // application. The repository manager is thus fetched once per component.
    this.houseGeneralizeModelProvider =
        DoubleCheck.provider(HouseGeneralizeModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Routes the cached concrete model through the module's provide method. The module sees it
    // once and returns the contract model the presenter takes.
    this.provideHouseGeneralizeModelProvider =
        DoubleCheck.provider(HouseGeneralizeModule_ProvideHouseGeneralizeModelFactory.create(houseGeneralizeModuleParam, houseGeneralizeModelProvider));
    // The view comes only from the module instance handed to the builder. Every target therefore
    // shares this one view object, whichever activity or fragment it is.
    this.provideHouseGeneralizeViewProvider =
        DoubleCheck.provider(HouseGeneralizeModule_ProvideHouseGeneralizeViewFactory.create(houseGeneralizeModuleParam));
    // Arguments follow the presenter factory's create order: model, view, error handler,
    // application, app manager. Caching makes this the single presenter shared by the activity and
    // the three fragments.
    this.houseGeneralizePresenterProvider =
        DoubleCheck.provider(HouseGeneralizePresenter_Factory.create(provideHouseGeneralizeModelProvider, provideHouseGeneralizeViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Activity entry point; the first inject of any of the four targets creates the shared
   * presenter.
   */
  @Override
  public void inject(HouseGeneralizeActivity activity) {
    injectHouseGeneralizeActivity(activity);
  }

  /**
   * The three fragment entry points have distinct names instead of inject overloads, each
   * forwarding to its own member-injection method.
   */
  @Override
  public void injectNeedGeneralize(NeedGeneralizeHouseFragment fragment) {
    injectNeedGeneralizeHouseFragment(fragment);
  }

  @Override
  public void injectNeedComplete(NeedCompleteHouseFragment fragment) {
    injectNeedCompleteHouseFragment(fragment);
  }

  @Override
  public void injectGeneralized(GeneralizedHouseFragment fragment) {
    injectGeneralizedHouseFragment(fragment);
  }

  /**
   * Uses the activity base injector for mPresenter and the common activity injector for the
   * application. A null application() result throws NullPointerException after the presenter is
   * set.
   */
  private HouseGeneralizeActivity injectHouseGeneralizeActivity(HouseGeneralizeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, houseGeneralizePresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the activity but through the fragment base injectors. For example, if the
   * activity was injected first, this fragment receives that activity's presenter object instead
   * of a new one.
   */
  private NeedGeneralizeHouseFragment injectNeedGeneralizeHouseFragment(NeedGeneralizeHouseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, houseGeneralizePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Shares the presenter and view with the other targets of this component, so any state the
   * presenter holds is seen by all of them.
   */
  private NeedCompleteHouseFragment injectNeedCompleteHouseFragment(NeedCompleteHouseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, houseGeneralizePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Last of the three fragment injectors, identical in steps to the other two.
   */
  private GeneralizedHouseFragment injectGeneralizedHouseFragment(GeneralizedHouseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, houseGeneralizePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once for null, and a repeated call replaces the
   * earlier value.
   */
  public static final class Builder {
    private HouseGeneralizeModule houseGeneralizeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder houseGeneralizeModule(HouseGeneralizeModule houseGeneralizeModule) {
      this.houseGeneralizeModule = Preconditions.checkNotNull(houseGeneralizeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for a missing module, or otherwise for a missing AppComponent,
     * before any provider is built.
     */
    public HouseGeneralizeComponent build() {
      Preconditions.checkBuilderRequirement(houseGeneralizeModule, HouseGeneralizeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHouseGeneralizeComponent(houseGeneralizeModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.appManager() to Provider. The three sibling classes below do the same for
   * application(), repositoryManager() and rxErrorHandler(), and each throws NullPointerException
   * if its accessor returns null.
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
   * Asked only by the model factory, and therefore called once per component because the model is
   * cached.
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
   * Supplies the error handler the presenter factory takes; it is fetched once, when the presenter
   * is first created.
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
