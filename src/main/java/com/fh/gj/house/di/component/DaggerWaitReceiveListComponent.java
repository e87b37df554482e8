/*
 * Wires WaitReceiveListActivity to its presenter. The builder collects a view and an AppComponent,
 * the private constructor builds the provider chain once, and inject() sets the presenter and the
 * Application on the activity. Four adapters read the repository manager, Application,
 * RxErrorHandler and AppManager from AppComponent. A memoized WaitReceiveListModel, built from the
 * repository manager and Application, serves as the contract model. The memoized presenter
 * combines it with the view and those app services, so one component yields one model and one
 * presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitReceiveListContract;
import com.fh.gj.house.mvp.model.WaitReceiveListModel;
import com.fh.gj.house.mvp.model.WaitReceiveListModel_Factory;
import com.fh.gj.house.mvp.presenter.WaitReceiveListPresenter;
import com.fh.gj.house.mvp.presenter.WaitReceiveListPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.WaitReceiveListActivity;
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
 * Injector for WaitReceiveListActivity. 
 */
public final class DaggerWaitReceiveListComponent implements WaitReceiveListComponent {
  /**
   * Thin adapters over AppComponent, created once in initialize; each get() asks AppComponent
   * again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model, memoized so this component constructs it at most once.
   */
  private Provider<WaitReceiveListModel> waitReceiveListModelProvider;

  /**
   * Lets the presenter depend on the contract type while still receiving the single memoized
   * model.
   */
  private Provider<WaitReceiveListContract.Model> contractModelProvider;

  /**
   * Always yields the exact view object handed to the builder.
   */
  private Provider<WaitReceiveListContract.View> viewProvider;

  /**
   * Memoized: injecting two activities through one component hands both the same presenter.
   */
  private Provider<WaitReceiveListPresenter> waitReceiveListPresenterProvider;

  /**
   * Used during injection to read the Application directly rather than through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Only build() calls this, after both arguments have been checked for null.
   */
  private DaggerWaitReceiveListComponent(AppComponent appComponentParam, WaitReceiveListContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static WaitReceiveListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before any factory that takes it, because create() stores
   * whatever the field holds at that moment; moving an assignment below its consumer would pass
   * null.
   */
  private void initialize(final AppComponent appComponentParam,
      final WaitReceiveListContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.waitReceiveListModelProvider =
        DoubleCheck.provider(WaitReceiveListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the WaitReceiveListModel provider.
    this.contractModelProvider = (Provider) waitReceiveListModelProvider;
    // Returns viewParam itself on every get(); the builder has already refused null.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Factory arguments are positional (model, view, error handler, application, app manager) and
    // must match WaitReceiveListPresenter_Factory.create.
    this.waitReceiveListPresenterProvider =
        DoubleCheck.provider(WaitReceiveListPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(WaitReceiveListActivity activity) {
    injectWaitReceiveListActivity(activity);
  }

  /**
   * The presenter get() is where the model and presenter are first built; a null Application from
   * AppComponent throws NullPointerException with the quoted message instead of being injected.
   */
  private WaitReceiveListActivity injectWaitReceiveListActivity(WaitReceiveListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waitReceiveListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A null passed to either setter throws NullPointerException at once. A setter never called
   * makes build() throw IllegalStateException naming the missing type, and calling a setter twice
   * keeps the last value.
   */
  private static final class Builder implements WaitReceiveListComponent.Builder {
    private WaitReceiveListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitReceiveListContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitReceiveListComponent build() {
      Preconditions.checkBuilderRequirement(view, WaitReceiveListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitReceiveListComponent(appComponent, view);
    }
  }

  /**
   * Calls repositoryManager() on each get(), so any caching belongs to AppComponent; a null result
   * throws NullPointerException.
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
   * Like the other adapters, it re-reads application() each time and refuses null.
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
