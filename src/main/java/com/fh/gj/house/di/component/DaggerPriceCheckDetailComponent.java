/*
 * Builds and injects the dependencies for PriceCheckDetailActivity. Builder.build() takes a
 * PriceCheckDetailModule and an AppComponent, and the private constructor then wires a chain of
 * providers once. inject hands the activity its presenter and the Application. Four small adapter
 * providers read the repository manager, Application, error handler and app manager from
 * AppComponent on each get(). The model, contract model, view and presenter are each created once
 * per component, on first use. Nothing is built until the first inject call pulls the presenter,
 * which in turn pulls the model and view through the chain.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.PriceCheckDetailModule;
import com.fh.gj.house.di.module.PriceCheckDetailModule_ProvidePriceCheckDetailModelFactory;
import com.fh.gj.house.di.module.PriceCheckDetailModule_ProvidePriceCheckDetailViewFactory;
import com.fh.gj.house.mvp.contract.PriceCheckDetailContract;
import com.fh.gj.house.mvp.model.PriceCheckDetailModel;
import com.fh.gj.house.mvp.model.PriceCheckDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.PriceCheckDetailPresenter;
import com.fh.gj.house.mvp.presenter.PriceCheckDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.PriceCheckDetailActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for PriceCheckDetailActivity. It takes its model and view from PriceCheckDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerPriceCheckDetailComponent implements PriceCheckDetailComponent {
  /**
   * Adapts AppComponent.repositoryManager() into a Provider so the model factory can depend on it.
   * Assigned once in initialize and never reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PriceCheckDetailModel> priceCheckDetailModelProvider;

  private Provider<PriceCheckDetailContract.Model> providePriceCheckDetailModelProvider;

  private Provider<PriceCheckDetailContract.View> viewProvider;

  private Provider<PriceCheckDetailPresenter> priceCheckDetailPresenterProvider;

  /**
   * Kept so injection can read the Application directly from AppComponent instead of going through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected a missing
   * module or AppComponent. The field is set before initialize runs.
   */
  private DaggerPriceCheckDetailComponent(PriceCheckDetailModule priceCheckDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(priceCheckDetailModuleParam, appComponentParam);
  }

  /**
   * Each call returns a new, empty Builder.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters. Each create call captures the provider fields as they stand at that
   * moment, so a dependency must be assigned before anything built on it. Otherwise the factory
   * would hold null and fail on its first get().
   */
  private void initialize(final PriceCheckDetailModule priceCheckDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.priceCheckDetailModelProvider =
        DoubleCheck.provider(PriceCheckDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Wraps the module's model method so the contract-typed model is also created only once per
    // component. It is built on top of the single PriceCheckDetailModel provider above.
    this.providePriceCheckDetailModelProvider =
        DoubleCheck.provider(
            PriceCheckDetailModule_ProvidePriceCheckDetailModelFactory.create(
                priceCheckDetailModuleParam, priceCheckDetailModelProvider));
    // The view depends only on the module and takes no AppComponent input. Memoizing it means the
    // presenter receives one view object however often it is asked for.
    this.viewProvider = DoubleCheck.provider(PriceCheckDetailModule_ProvidePriceCheckDetailViewFactory.create(priceCheckDetailModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.priceCheckDetailPresenterProvider =
        DoubleCheck.provider(
            PriceCheckDetailPresenter_Factory.create(
                providePriceCheckDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PriceCheckDetailActivity activity) {
    // The only public entry point; it delegates so the member injection lives in one private
    // method.
    injectPriceCheckDetailActivity(activity);
  }

  /**
   * Sets the presenter first. On the first call this runs the whole chain: model factory, module
   * model, module view, then presenter. A second inject on the same component gets that same
   * presenter. The Application is read straight from AppComponent, and a null there raises
   * NullPointerException with the shown message. Returns the instance it was given.
   */
  private PriceCheckDetailActivity injectPriceCheckDetailActivity(PriceCheckDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, priceCheckDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter returns the builder for chaining, and calling a
   * setter again replaces the earlier value.
   */
  public static final class Builder {
    private PriceCheckDetailModule priceCheckDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder priceCheckDetailModule(PriceCheckDetailModule priceCheckDetailModule) {
      // A null argument fails here with NullPointerException, at the call site rather than later
      // in build().
      this.priceCheckDetailModule = Preconditions.checkNotNull(priceCheckDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called. Each successful call returns
     * a fresh component with its own memoized model, view and presenter.
     */
    public PriceCheckDetailComponent build() {
      Preconditions.checkBuilderRequirement(priceCheckDetailModule, PriceCheckDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPriceCheckDetailComponent(priceCheckDetailModule, appComponent);
    }
  }

  /**
   * Has no cache of its own: each get() asks AppComponent again. Memoization happens only where
   * DoubleCheck wraps a consumer.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws NullPointerException if AppComponent returns null, because the binding is not
      // declared @Nullable.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds both the model factory and the presenter factory. Each get() reads
   * AppComponent.application() again.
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
   * Used only by the presenter factory; each get() reads AppComponent anew and rejects null.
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
   * Used only by the presenter factory; a null AppManager from AppComponent fails with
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
