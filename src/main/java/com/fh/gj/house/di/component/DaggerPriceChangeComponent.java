/*
 * Injects PriceChangeActivity with a presenter and the Application. Its PriceChangePresenter gets
 * its model and view through PriceChangeModule and its other services from a shared AppComponent.
 * Construction goes through builder(): both the module and the AppComponent must be set, then
 * build() calls the private constructor, which wires providers once in initialize(). The
 * repository manager and Application produce the model, the module turns it into the contract
 * model, and the presenter takes that with the module's view, the error handler, the Application
 * and the AppManager. Instances past the providers are created lazily when inject() first asks for
 * the presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.PriceChangeModule;
import com.fh.gj.house.di.module.PriceChangeModule_ProvidePriceChangeModelFactory;
import com.fh.gj.house.di.module.PriceChangeModule_ProvidePriceChangeViewFactory;
import com.fh.gj.house.mvp.contract.PriceChangeContract;
import com.fh.gj.house.mvp.model.PriceChangeModel;
import com.fh.gj.house.mvp.model.PriceChangeModel_Factory;
import com.fh.gj.house.mvp.presenter.PriceChangePresenter;
import com.fh.gj.house.mvp.presenter.PriceChangePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.PriceChangeActivity;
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
 * Injector for PriceChangeActivity.
 */
public final class DaggerPriceChangeComponent implements PriceChangeComponent {
  /**
   * Plain delegates to the AppComponent with no caching; a null result throws NullPointerException
   * on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<PriceChangeModel> priceChangeModelProvider;

  /**
   * The contract model the presenter actually receives; the module produces it from
   * priceChangeModelProvider.
   */
  private Provider<PriceChangeContract.Model> contractModelProvider;

  private Provider<PriceChangeContract.View> viewProvider;

  private Provider<PriceChangePresenter> priceChangePresenterProvider;

  /**
   * Lets injection fetch application() directly instead of using applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerPriceChangeComponent(PriceChangeModule priceChangeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(priceChangeModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() keeps the provider references it is given at that moment. A provider therefore
   * has to be assigned above every line that passes it along, or the factory would receive null.
   */
  private void initialize(final PriceChangeModule priceChangeModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck turns each factory into a once-per-component value, built on first get() and
    // reused after that, even under concurrent first calls.
    this.priceChangeModelProvider =
        DoubleCheck.provider(PriceChangeModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(PriceChangeModule_ProvidePriceChangeModelFactory.create(priceChangeModuleParam, priceChangeModelProvider));
    this.viewProvider =
        DoubleCheck.provider(PriceChangeModule_ProvidePriceChangeViewFactory.create(priceChangeModuleParam));
    // Arguments must follow the presenter factory's parameter order: contract model, view, error
    // handler, Application, AppManager.
    this.priceChangePresenterProvider =
        DoubleCheck.provider(PriceChangePresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(PriceChangeActivity activity) {
    injectPriceChangeActivity(activity);
  }

  /**
   * Fills the presenter field, then the Application field, and hands back the same activity.
   */
  private PriceChangeActivity injectPriceChangeActivity(PriceChangeActivity instance) {
    // The first get() here is when the model, contract model, view and presenter are really
    // constructed; later injections through this component receive that same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, priceChangePresenterProvider.get());
    // Rejects a null Application from the AppComponent with NullPointerException and this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters overwrite earlier values. A builder may build more than once, and each resulting
   * component caches its own model and presenter.
   */
  public static final class Builder {
    private PriceChangeModule priceChangeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder priceChangeModule(PriceChangeModule priceChangeModule) {
      // A null module fails here, not later at build().
      this.priceChangeModule = Preconditions.checkNotNull(priceChangeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PriceChangeComponent build() {
      // Missing either input makes build() throw IllegalStateException naming that class.
      Preconditions.checkBuilderRequirement(priceChangeModule, PriceChangeModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPriceChangeComponent(priceChangeModule, appComponent);
    }
  }

  /**
   * This adapter and the three after it wrap one AppComponent accessor each as a Provider for the
   * factories used in initialize().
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
