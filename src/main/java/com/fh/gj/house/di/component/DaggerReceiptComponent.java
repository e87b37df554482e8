/*
 * Builds and holds the object graph that injects ReceiptActivity with a ReceiptPresenter and the
 * application. A Builder requires a ReceiptModule and an AppComponent. initialize chains the
 * repository manager into a ReceiptModel, then into the module's contract Model, and hands that
 * Model, the module's view and the RxErrorHandler to the presenter factory. DoubleCheck-wrapped
 * providers keep one instance per component, so repeated inject calls on one component share one
 * presenter.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.ReceiptModule;
import com.fh.gj.house.di.module.ReceiptModule_ProvideReceiptModelFactory;
import com.fh.gj.house.di.module.ReceiptModule_ProvideReceiptlViewFactory;
import com.fh.gj.house.mvp.contract.ReceiptContract;
import com.fh.gj.house.mvp.model.ReceiptModel;
import com.fh.gj.house.mvp.model.ReceiptModel_Factory;
import com.fh.gj.house.mvp.presenter.ReceiptPresenter;
import com.fh.gj.house.mvp.presenter.ReceiptPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.ReceiptActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerReceiptComponent implements ReceiptComponent {
  /**
   * Declared before receiptModelProvider but assigned after it, because its factory takes that
   * provider as input.
   */
  private Provider<ReceiptContract.Model> provideReceiptModelProvider;

  private Provider<ReceiptModel> receiptModelProvider;

  private Provider<ReceiptContract.View> provideReceiptlViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ReceiptPresenter> receiptPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Retained so that injectReceiptActivity can look up the application on each call.
   */
  private final AppComponent appComponent;

  private DaggerReceiptComponent(ReceiptModule receiptModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // The provider fields are null until this call finishes.
    initialize(receiptModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final ReceiptModule receiptModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.receiptModelProvider =
        DoubleCheck.provider(ReceiptModel_Factory.create(repositoryManagerProvider));
    // receiptModelProvider must already be set here, or create would capture null and the first
    // get would fail.
    this.provideReceiptModelProvider =
        DoubleCheck.provider(
            ReceiptModule_ProvideReceiptModelFactory.create(
                receiptModuleParam, receiptModelProvider));
    this.provideReceiptlViewProvider =
        DoubleCheck.provider(
            ReceiptModule_ProvideReceiptlViewFactory.create(receiptModuleParam));
    // This provider has no memoizing wrapper, so each get asks the AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Assigned last because create captures all three providers above as they stand now.
    this.receiptPresenterProvider =
        DoubleCheck.provider(
            ReceiptPresenter_Factory.create(
                provideReceiptModelProvider,
                provideReceiptlViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ReceiptActivity activity) {
    injectReceiptActivity(activity);
  }

  /**
   * The presenter comes from the memoized provider, so only the first call constructs it. The
   * application is checked for null on every call.
   */
  private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, receiptPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters fail fast on null, and build throws IllegalStateException if receiptModule or
   * appComponent is missing, checking the module first.
   */
  public static final class Builder {
    private ReceiptModule receiptModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder receiptModule(ReceiptModule receiptModule) {
      this.receiptModule = Preconditions.checkNotNull(receiptModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ReceiptComponent build() {
      Preconditions.checkBuilderRequirement(receiptModule, ReceiptModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerReceiptComponent(receiptModule, appComponent);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on every get, throwing
   * NullPointerException if it returns null.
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
   * Fetches the RxErrorHandler from the AppComponent on every get, throwing NullPointerException
   * if it returns null.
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
}
