/*
 * Supplies WaitPayDetailActivity with a presenter and the application. The Builder must receive
 * the activity's view and the AppComponent before build() creates the component. initialize()
 * wires adapters for four AppComponent services into a cached WaitPayDetailModel. That same
 * provider doubles as the contract model, and the view is wrapped as a fixed instance. A cached
 * WaitPayDetailPresenter is built from these. inject() pulls that presenter and injects it, then
 * reads the application from AppComponent.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitPayDetailContract;
import com.fh.gj.house.mvp.model.WaitPayDetailModel;
import com.fh.gj.house.mvp.model.WaitPayDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.WaitPayDetailPresenter;
import com.fh.gj.house.mvp.presenter.WaitPayDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.WaitPayDetailActivity;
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
 * Injector for WaitPayDetailActivity. 
 */
public final class DaggerWaitPayDetailComponent implements WaitPayDetailComponent {
  /**
   * Plain adapters over AppComponent; each get() makes a fresh call to the matching AppComponent
   * method.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so the model is created on the first presenter creation and reused afterwards.
   */
  private Provider<WaitPayDetailModel> waitPayDetailModelProvider;

  private Provider<WaitPayDetailContract.Model> contractModelProvider;

  private Provider<WaitPayDetailContract.View> viewProvider;

  private Provider<WaitPayDetailPresenter> waitPayDetailPresenterProvider;

  /**
   * Used after construction only by injectWaitPayDetailActivity to fetch the application.
   */
  private final AppComponent appComponent;

  /**
   * Private; the Builder is the only caller and passes arguments it has checked for null.
   */
  private DaggerWaitPayDetailComponent(AppComponent appComponentParam, WaitPayDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * The concrete Builder is private, so code outside sees only WaitPayDetailComponent.Builder.
   */
  public static WaitPayDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order follows dependencies: each factory stores the provider objects passed to
   * create(), so these must already be non-null fields at that point.
   */
  private void initialize(final AppComponent appComponentParam,
      final WaitPayDetailContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.waitPayDetailModelProvider =
        DoubleCheck.provider(WaitPayDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the WaitPayDetailModel provider.
    this.contractModelProvider = (Provider) waitPayDetailModelProvider;
    // Wraps the builder's view so that every get() yields that one object.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The presenter receives the contract model, view, error handler, application and app manager
    // in that positional order.
    this.waitPayDetailPresenterProvider =
        DoubleCheck.provider(WaitPayDetailPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Repeated calls on one component reuse the cached presenter rather than creating a new one.
   */
  @Override
  public void inject(WaitPayDetailActivity activity) {
    injectWaitPayDetailActivity(activity);
  }

  /**
   * Presenter injection comes before the application; both go through the base-class member
   * injectors, and the same instance is returned.
   */
  private WaitPayDetailActivity injectWaitPayDetailActivity(WaitPayDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waitPayDetailPresenterProvider.get());
    // application() is called on each inject; a null return throws NullPointerException with the
    // stated message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both fields start null and are filled only by the setters; build() refuses to proceed while
   * either is unset.
   */
  private static final class Builder implements WaitPayDetailComponent.Builder {
    private WaitPayDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitPayDetailContract.View view) {
      // Throws NullPointerException immediately for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitPayDetailComponent build() {
      // An unset view or appComponent causes IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, WaitPayDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitPayDetailComponent(appComponent, view);
    }
  }

  /**
   * Supplies the repository manager to the model factory, checking for null on each call.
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
   * Shared by the model and presenter factories.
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
   * Feeds only the presenter factory.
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
   * Feeds only the presenter factory; a null result stops presenter creation with
   * NullPointerException.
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
