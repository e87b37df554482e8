/*
 * Wires the bill-check-record screen together. A Builder collects a BillCheckRecordModule and an
 * AppComponent, and build() creates the component. initialize() links four AppComponent adapters
 * into a model, then the module's model and view, then a presenter that also takes the error
 * handler, application and app manager. inject() sets that presenter and the application on a
 * BillCheckRecordActivity. Model, view and presenter are created on first use and reused for the
 * life of this component instance.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.BillCheckRecordModule;
import com.fh.gj.lease.di.module.BillCheckRecordModule_ProvideBillCheckRecordModelFactory;
import com.fh.gj.lease.di.module.BillCheckRecordModule_ProvideBillCheckRecordViewFactory;
import com.fh.gj.lease.mvp.contract.BillCheckRecordContract;
import com.fh.gj.lease.mvp.model.BillCheckRecordModel;
import com.fh.gj.lease.mvp.model.BillCheckRecordModel_Factory;
import com.fh.gj.lease.mvp.presenter.BillCheckRecordPresenter;
import com.fh.gj.lease.mvp.presenter.BillCheckRecordPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.BillCheckRecordActivity;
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
 * Injector for BillCheckRecordActivity. It takes its model and view from BillCheckRecordModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerBillCheckRecordComponent implements BillCheckRecordComponent {
  /**
   * Adapter over AppComponent.repositoryManager(); it is read only when the model is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BillCheckRecordModel> billCheckRecordModelProvider;

  private Provider<BillCheckRecordContract.Model> provideBillCheckRecordModelProvider;

  private Provider<BillCheckRecordContract.View> provideBillCheckRecordViewProvider;

  private Provider<BillCheckRecordPresenter> billCheckRecordPresenterProvider;

  private final AppComponent appComponent;

  /**
   * Sets appComponent first so the injection method can call application() on it; the Builder
   * guarantees both arguments are non-null.
   */
  private DaggerBillCheckRecordComponent(BillCheckRecordModule billCheckRecordModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(billCheckRecordModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final BillCheckRecordModule billCheckRecordModuleParam, final AppComponent appComponentParam) {
    // Order matters: the factories below receive these field values at creation time, so the
    // adapters must already be assigned.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one BillCheckRecordModel per component instance, created lazily on first get().
    this.billCheckRecordModelProvider =
        DoubleCheck.provider(BillCheckRecordModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Memoizing this step means the module's provide method runs at most once and always receives
    // the same BillCheckRecordModel.
    this.provideBillCheckRecordModelProvider =
        DoubleCheck.provider(
            BillCheckRecordModule_ProvideBillCheckRecordModelFactory.create(
                billCheckRecordModuleParam, billCheckRecordModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideBillCheckRecordViewProvider =
        DoubleCheck.provider(
            BillCheckRecordModule_ProvideBillCheckRecordViewFactory.create(billCheckRecordModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.billCheckRecordPresenterProvider =
        DoubleCheck.provider(
            BillCheckRecordPresenter_Factory.create(
                provideBillCheckRecordModelProvider,
                provideBillCheckRecordViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BillCheckRecordActivity activity) {
    // A second activity injected by this component gets the presenter already created by the
    // first, because the provider is memoized.
    injectBillCheckRecordActivity(activity);
  }

  private BillCheckRecordActivity injectBillCheckRecordActivity(BillCheckRecordActivity instance) {
    // Calling get() here builds the model, view and presenter on first use; later injections
    // return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, billCheckRecordPresenterProvider.get());
    // Uses appComponent directly; a null application() throws NullPointerException carrying this
    // message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Every build() makes a new, separate component with its own cached model, view and presenter;
   * setters overwrite earlier values.
   */
  public static final class Builder {
    private BillCheckRecordModule billCheckRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder billCheckRecordModule(BillCheckRecordModule billCheckRecordModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.billCheckRecordModule = Preconditions.checkNotNull(billCheckRecordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BillCheckRecordComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(billCheckRecordModule, BillCheckRecordModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // The builder keeps its fields, so a second build() reuses the same module and AppComponent.
      return new DaggerBillCheckRecordComponent(billCheckRecordModule, appComponent);
    }
  }

  /**
   * Asks AppComponent on every get(); only the DoubleCheck providers that consume it reuse a
   * value.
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

  /**
   * Consumed only by the presenter factory, so the AppManager lookup happens when the presenter is
   * first created.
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
