/*
 * Wires one HouseListPresenter and injects it into four house list fragments and
 * DeleteHouseActivity. Unlike a module-based component, the view is passed straight to the Builder
 * and wrapped as a fixed instance. The model is the cached HouseListModel reused as the contract
 * model. initialize connects these to uncached AppComponent accessors and a cached presenter. Each
 * inject method sets the target's presenter and Application, so every target injected through one
 * component object shares the same presenter, model and view. Nothing is created until the first
 * inject call.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.HouseListContract;
import com.fh.gj.house.mvp.model.HouseListModel;
import com.fh.gj.house.mvp.model.HouseListModel_Factory;
import com.fh.gj.house.mvp.presenter.HouseListPresenter;
import com.fh.gj.house.mvp.presenter.HouseListPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.DeleteHouseActivity;
import com.fh.gj.house.mvp.ui.fragment.ConcentratedHouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.HouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.ShareHouseListFragment;
import com.fh.gj.house.mvp.ui.fragment.WholeHouseListFragment;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for the house list fragments and DeleteHouseActivity. The view comes from the builder
 * (bound instance), HouseListModule binds HouseListModel as the contract model, and the repository
 * manager, error handler, application and app manager come from AppComponent.
 */
public final class DaggerHouseListComponent implements HouseListComponent {
  /**
   * Requested only by the model factory, so AppComponent.repositoryManager() is called once per
   * component, when the model is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<HouseListModel> houseListModelProvider;

  /**
   * Holds the same provider object as houseListModelProvider, so the presenter and anything else
   * asking for the contract model get the one cached HouseListModel.
   */
  private Provider<HouseListContract.Model> bindHouseListModelProvider;

  /**
   * Returns the exact view object given to the builder on every get(); it is never copied or
   * rebuilt.
   */
  private Provider<HouseListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<HouseListPresenter> houseListPresenterProvider;

  /**
   * Kept so that the five inject methods can read application() directly instead of through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerHouseListComponent(AppComponent appComponentParam, HouseListContract.View viewParam) {

    // Note the argument order: AppComponent first, then the view. build() passes them in this
    // order, the reverse of the order in which it checks them.
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns the interface type, so callers only see the view, appComponent and build methods
   * declared on HouseListComponent.Builder.
   */
  public static HouseListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create captures the provider fields as they are at that
   * moment. The error handler and app manager are set after the model but must stay ahead of the
   * presenter factory, or it would receive null providers.
   */
  private void initialize(final AppComponent appComponentParam,
      final HouseListContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.houseListModelProvider =
        DoubleCheck.provider(
            HouseListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the HouseListModel provider.
    this.bindHouseListModelProvider = (Provider) houseListModelProvider;
    // The builder has already rejected a null view, so this wraps a present instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Arguments follow the presenter factory's create order: model, view, error handler,
    // application, app manager. Caching makes this the one presenter per component.
    this.houseListPresenterProvider =
        DoubleCheck.provider(
            HouseListPresenter_Factory.create(
                bindHouseListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Plain fragment entry point; this fragment and DeleteHouseActivity use the inject overloads.
   */
  @Override
  public void inject(HouseListFragment fragment) {
    injectHouseListFragment(fragment);
  }

  /**
   * Subtype fragments get separately named methods, each forwarding to its own member-injection
   * method.
   */
  @Override
  public void injectWhole(WholeHouseListFragment fragment) {
    injectWholeHouseListFragment(fragment);
  }

  @Override
  public void injectConcentrated(ConcentratedHouseListFragment fragment) {
    injectConcentratedHouseListFragment(fragment);
  }

  @Override
  public void injectShare(ShareHouseListFragment fragment) {
    injectShareHouseListFragment(fragment);
  }

  @Override
  public void inject(DeleteHouseActivity activity) {
    injectDeleteHouseActivity(activity);
  }

  /**
   * Sets mPresenter through the fragment base injector and then the application. A null
   * application() result throws NullPointerException after the presenter is already set.
   */
  private HouseListFragment injectHouseListFragment(HouseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, houseListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * For example, if HouseListFragment was injected first through this component, this fragment
   * receives that same presenter, and with it the same view passed to the builder.
   */
  private WholeHouseListFragment injectWholeHouseListFragment(WholeHouseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, houseListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two steps as the other fragment injectors, so this fragment also shares the presenter's
   * state with them.
   */
  private ConcentratedHouseListFragment injectConcentratedHouseListFragment(
      ConcentratedHouseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, houseListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Last fragment injector; it is identical in steps to the three above.
   */
  private ShareHouseListFragment injectShareHouseListFragment(ShareHouseListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, houseListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The only activity target here. It uses the activity base injectors but still receives the
   * shared presenter built around the builder's view.
   */
  private DeleteHouseActivity injectDeleteHouseActivity(DeleteHouseActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, houseListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Has no explicit constructor; builder() creates it with both fields null until the setters run.
   */
  private static final class Builder implements HouseListComponent.Builder {
    private HouseListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(HouseListContract.View view) {
      // Throws NullPointerException immediately for a null view; a second call replaces the first
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public HouseListComponent build() {
      // Checks the view before AppComponent and throws IllegalStateException naming whichever is
      // missing first. Only then is the component constructed.
      Preconditions.checkBuilderRequirement(view, HouseListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHouseListComponent(appComponent, view);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider. The other three nested classes do the
   * same for application(), rxErrorHandler() and appManager(), each throwing NullPointerException
   * on a null result.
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

  /**
   * Read once per component, when the cached presenter is first created.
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
   * Like the error handler, fetched only when the presenter is first built.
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
