/*
 * Prepares WaitPayListActivity by injecting a presenter and the application. Its Builder collects
 * the activity's view and the AppComponent, rejecting null or missing values, before constructing
 * the component. During construction, initialize() builds adapters for AppComponent services, a
 * cached WaitPayListModel reused as the contract model, and a fixed view provider. It then builds
 * a cached presenter fed by all of these. Each inject() pulls that presenter, so one component
 * hands every injected activity the same presenter and model.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitPayListContract;
import com.fh.gj.house.mvp.model.WaitPayListModel;
import com.fh.gj.house.mvp.model.WaitPayListModel_Factory;
import com.fh.gj.house.mvp.presenter.WaitPayListPresenter;
import com.fh.gj.house.mvp.presenter.WaitPayListPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.WaitPayListActivity;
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
 * Injector for WaitPayListActivity. 
 */
public final class DaggerWaitPayListComponent implements WaitPayListComponent {
  /**
   * Not memoized; every get() goes back to AppComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * One model per component; the same provider also backs contractModelProvider.
   */
  private Provider<WaitPayListModel> waitPayListModelProvider;

  private Provider<WaitPayListContract.Model> contractModelProvider;

  private Provider<WaitPayListContract.View> viewProvider;

  private Provider<WaitPayListPresenter> waitPayListPresenterProvider;

  /**
   * Needed after initialize() only to look up the application during injection.
   */
  private final AppComponent appComponent;

  /**
   * Called only from the Builder's build(), once both inputs have passed their checks.
   */
  private DaggerWaitPayListComponent(AppComponent appComponentParam, WaitPayListContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Gives out a fresh Builder each time, typed as the interface the component declares.
   */
  public static WaitPayListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned first because each create() keeps a reference to the provider given
   * at call time, not to the field.
   */
  private void initialize(final AppComponent appComponentParam,
      final WaitPayListContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.waitPayListModelProvider =
        DoubleCheck.provider(WaitPayListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the WaitPayListModel provider.
    this.contractModelProvider = (Provider) waitPayListModelProvider;
    // The provider always returns the view passed to the Builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Positional inputs: contract model, view, error handler, application, app manager, matching
    // the factory's parameter order.
    this.waitPayListPresenterProvider =
        DoubleCheck.provider(WaitPayListPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * A single component can inject several activities, all receiving the same cached presenter.
   */
  @Override
  public void inject(WaitPayListActivity activity) {
    injectWaitPayListActivity(activity);
  }

  /**
   * Injects mPresenter through the BaseActivity injector, then the application through the
   * BaseCommonActivity injector, and returns the instance.
   */
  private WaitPayListActivity injectWaitPayListActivity(WaitPayListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waitPayListPresenterProvider.get());
    // Bypasses applicationProvider and asks AppComponent directly; null triggers
    // NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Private, with an implicit private constructor; reached only through builder().
   */
  private static final class Builder implements WaitPayListComponent.Builder {
    private WaitPayListContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitPayListContract.View view) {
      // A null view fails here with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitPayListComponent build() {
      // build() throws IllegalStateException if view or appComponent was never supplied, checking
      // the view first.
      Preconditions.checkBuilderRequirement(view, WaitPayListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitPayListComponent(appComponent, view);
    }
  }

  /**
   * Queried by the model factory when the model is first created.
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
   * Serves both the model factory and the presenter factory.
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
   * Only the presenter factory uses this.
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
   * Only the presenter factory uses this; a null result throws NullPointerException.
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
