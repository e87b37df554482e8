/*
 * Wires an EmptyHouseListActivity to a presenter built from a model, the view, and several
 * AppComponent services. Unlike module-based components, the view is handed straight to the
 * Builder, and the contract model is the cached model provider itself. The constructor runs
 * initialize once. Each later inject pulls the single cached presenter, which is created on first
 * use from the model, the view, the error handler, the Application and the AppManager. The
 * AppComponent services come from delegating providers that ask AppComponent again on every get().
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.EmptyHouseListContract;
import com.fh.gj.house.mvp.model.EmptyHouseListModel;
import com.fh.gj.house.mvp.model.EmptyHouseListModel_Factory;
import com.fh.gj.house.mvp.presenter.EmptyHouseListPresenter;
import com.fh.gj.house.mvp.presenter.EmptyHouseListPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.EmptyHouseListActivity;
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
 * Injector for EmptyHouseListActivity.
 */
public final class DaggerEmptyHouseListComponent implements EmptyHouseListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * Needed only by the presenter; the model takes just the repository manager and Application.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<EmptyHouseListModel> emptyHouseListModelProvider;

  private Provider<EmptyHouseListContract.Model> contractModelProvider;

  private Provider<EmptyHouseListContract.View> viewProvider;

  private Provider<EmptyHouseListPresenter> emptyHouseListPresenterProvider;

  /**
   * Used directly by injection for the Application, separate from applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Parameter order here is appComponent then view, the reverse of the order in which the
   * Builder's build checks them.
   */
  private DaggerEmptyHouseListComponent(AppComponent appComponentParam, EmptyHouseListContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns the interface type; the concrete Builder is private, so callers see only view,
   * appComponent and build.
   */
  public static EmptyHouseListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers must be assigned before the factories that take them, since create stores the
   * provider references it receives and a later assignment would leave a null behind.
   */
  private void initialize(final AppComponent appComponentParam,
      final EmptyHouseListContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Because the next line reuses this provider as the contract model, the presenter gets this
    // exact cached model object.
    this.emptyHouseListModelProvider =
        DoubleCheck.provider(EmptyHouseListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the EmptyHouseListModel provider.
    this.contractModelProvider = (Provider) emptyHouseListModelProvider;
    // Returns the builder's view on every get(), so no DoubleCheck wrapper is needed for it to
    // stay one instance.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.emptyHouseListPresenterProvider =
        DoubleCheck.provider(EmptyHouseListPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(EmptyHouseListActivity activity) {
    injectEmptyHouseListActivity(activity);
  }

  /**
   * Presenter first, then Application. Repeated injects from one component share a presenter. A
   * null application() throws NullPointerException.
   */
  private EmptyHouseListActivity injectEmptyHouseListActivity(EmptyHouseListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, emptyHouseListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * view and appComponent reject null immediately. Setting either again overwrites it.
   */
  private static final class Builder implements EmptyHouseListComponent.Builder {
    private EmptyHouseListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(EmptyHouseListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if view or appComponent is unset. Every call builds a separate
     * component with its own cached model and presenter.
     */
    @Override
    public EmptyHouseListComponent build() {
      Preconditions.checkBuilderRequirement(view, EmptyHouseListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEmptyHouseListComponent(appComponent, view);
    }
  }

  /**
   * Delegates each get() to AppComponent without caching, turning a null result into
   * NullPointerException. All four nested providers follow this pattern.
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
}
