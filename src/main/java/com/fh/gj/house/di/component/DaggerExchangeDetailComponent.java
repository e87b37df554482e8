/*
 * Connects an ExchangeDetailActivity to a presenter built from its model, its view, and
 * AppComponent services. The view is given directly to the Builder and wrapped as a fixed
 * instance, and the contract model reuses the cached ExchangeDetailModel provider. initialize
 * links every provider once in dependency order. inject then takes the one presenter this
 * component caches, which is created on the first call from the model, view, error handler,
 * Application and AppManager. Repository manager, Application, error handler and AppManager are
 * fetched from AppComponent anew on each request.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.ExchangeDetailContract;
import com.fh.gj.house.mvp.model.ExchangeDetailModel;
import com.fh.gj.house.mvp.model.ExchangeDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.ExchangeDetailPresenter;
import com.fh.gj.house.mvp.presenter.ExchangeDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ExchangeDetailActivity;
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
 * Injector for ExchangeDetailActivity. 
 */
public final class DaggerExchangeDetailComponent implements ExchangeDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  /**
   * Only the presenter uses this; the model is made from the repository manager and Application
   * alone.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<ExchangeDetailModel> exchangeDetailModelProvider;

  private Provider<ExchangeDetailContract.Model> contractModelProvider;

  private Provider<ExchangeDetailContract.View> viewProvider;

  private Provider<ExchangeDetailPresenter> exchangeDetailPresenterProvider;

  /**
   * Read directly in injectExchangeDetailActivity to supply the Application, apart from
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerExchangeDetailComponent(AppComponent appComponentParam, ExchangeDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Gives the interface type. The private Builder class cannot be named outside this file.
   */
  public static ExchangeDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call keeps the provider references it is given, so dependencies are assigned
   * before their users. Moving a line above what it reads would hand a null into the factory.
   */
  private void initialize(final AppComponent appComponentParam,
      final ExchangeDetailContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // This one cached model also becomes contractModelProvider just below, so the presenter
    // receives the same object.
    this.exchangeDetailModelProvider =
        DoubleCheck.provider(ExchangeDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the ExchangeDetailModel provider.
    this.contractModelProvider = (Provider) exchangeDetailModelProvider;
    // Each get() yields the view passed to the Builder, one fixed instance without DoubleCheck.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The factory's argument order is set by ExchangeDetailPresenter_Factory.create. The presenter
    // is made lazily on the first get().
    this.exchangeDetailPresenterProvider =
        DoubleCheck.provider(ExchangeDetailPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(ExchangeDetailActivity activity) {
    injectExchangeDetailActivity(activity);
  }

  /**
   * Injects the presenter, then the Application. A null application() raises NullPointerException.
   * Several injects through one component get the same presenter.
   */
  private ExchangeDetailActivity injectExchangeDetailActivity(ExchangeDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, exchangeDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters fail fast with NullPointerException on null, and a repeated call replaces the stored
   * value.
   */
  private static final class Builder implements ExchangeDetailComponent.Builder {
    private ExchangeDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ExchangeDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If view or appComponent was never set, this throws IllegalStateException naming that type.
     * Each call returns a distinct component with its own caches.
     */
    @Override
    public ExchangeDetailComponent build() {
      Preconditions.checkBuilderRequirement(view, ExchangeDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerExchangeDetailComponent(appComponent, view);
    }
  }

  /**
   * Asks AppComponent on every get() and keeps nothing. A null answer becomes
   * NullPointerException. The other three nested providers behave alike.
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
