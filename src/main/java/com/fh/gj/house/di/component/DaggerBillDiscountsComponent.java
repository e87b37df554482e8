/*
 * Builds the bill-discounts model, view and presenter, then gives the presenter and the
 * Application to a BillDiscountsActivity. Builder collects a BillDiscountsModule and an
 * AppComponent, and build() hands both to the constructor. initialize() then chains providers: the
 * presenter provider pulls the model and view providers, which pull app-wide services from the
 * AppComponent. Nothing is created until inject() first calls the presenter provider's get().
 * After that, the DoubleCheck wrappers return the same model, view and presenter for the life of
 * this component.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.BillDiscountsModule;
import com.fh.gj.house.di.module.BillDiscountsModule_ProvideBillDiscountsModelFactory;
import com.fh.gj.house.di.module.BillDiscountsModule_ProvideBillDiscountsViewFactory;
import com.fh.gj.house.mvp.contract.BillDiscountsContract;
import com.fh.gj.house.mvp.model.BillDiscountsModel;
import com.fh.gj.house.mvp.model.BillDiscountsModel_Factory;
import com.fh.gj.house.mvp.presenter.BillDiscountsPresenter;
import com.fh.gj.house.mvp.presenter.BillDiscountsPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.BillDiscountsActivity;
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
 * Injector for BillDiscountsActivity. 
 */
public final class DaggerBillDiscountsComponent implements BillDiscountsComponent {
  /**
   * These four providers query the AppComponent again on every get() and keep nothing themselves;
   * caching happens only in the DoubleCheck-wrapped providers below.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<BillDiscountsModel> billDiscountsModelProvider;

  /**
   * Exposes the model as the contract type and wraps billDiscountsModelProvider, so the module
   * method always receives the one cached BillDiscountsModel.
   */
  private Provider<BillDiscountsContract.Model> contractModelProvider;

  private Provider<BillDiscountsContract.View> viewProvider;

  private Provider<BillDiscountsPresenter> billDiscountsPresenterProvider;

  /**
   * Kept because injectBillDiscountsActivity reads application() directly from it rather than
   * through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerBillDiscountsComponent(BillDiscountsModule billDiscountsModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(billDiscountsModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each create() call captures the current field values, so every provider must be
   * assigned before a later line passes it on. Otherwise that factory would hold null and fail at
   * its first get(). The app-wide providers come first, then the model, contract model and view,
   * and last the presenter, which takes five providers.
   */
  private void initialize(final BillDiscountsModule billDiscountsModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps the first instance built and returns it on every later get(), also across
    // threads.
    this.billDiscountsModelProvider =
        DoubleCheck.provider(BillDiscountsModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(BillDiscountsModule_ProvideBillDiscountsModelFactory.create(billDiscountsModuleParam, billDiscountsModelProvider));
    this.viewProvider =
        DoubleCheck.provider(BillDiscountsModule_ProvideBillDiscountsViewFactory.create(billDiscountsModuleParam));
    // Example: on the first inject(), get() builds the presenter from the contract model (itself
    // built from the repository manager and Application), the view, the error handler, Application
    // and AppManager. A second inject() on the same component receives that same presenter.
    this.billDiscountsPresenterProvider =
        DoubleCheck.provider(BillDiscountsPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BillDiscountsActivity activity) {
    injectBillDiscountsActivity(activity);
  }

  private BillDiscountsActivity injectBillDiscountsActivity(BillDiscountsActivity instance) {
    // This get() is the call that triggers creation of the whole model, view and presenter chain.
    BaseActivity_MembersInjector.injectMPresenter(instance, billDiscountsPresenterProvider.get());
    // If application() returns null, this throws NullPointerException with the given message
    // instead of storing null.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BillDiscountsModule billDiscountsModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder billDiscountsModule(BillDiscountsModule billDiscountsModule) {
      this.billDiscountsModule = Preconditions.checkNotNull(billDiscountsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, so a component never exists
     * without its module and AppComponent.
     */
    public BillDiscountsComponent build() {
      Preconditions.checkBuilderRequirement(billDiscountsModule, BillDiscountsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBillDiscountsComponent(billDiscountsModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent accessor to Provider so factories can take it; the three classes below
   * follow the same pattern for their own accessors.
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
