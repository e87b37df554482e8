/*
 * Injects PreviewBillActivity with a presenter and the Application. The presenter is assembled
 * from PreviewBillModule's view and model together with services read from a shared AppComponent.
 * Builder collects the module and the AppComponent, checks both, and calls the private
 * constructor, which runs initialize() once. Requests then flow from the presenter provider down
 * to the model, which draws on the repository manager and the Application. The module adapts the
 * model to the contract type, and the presenter also takes the module's view, the error handler,
 * the AppManager and the Application. No model, view or presenter exists until inject() requests
 * the presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.PreviewBillModule;
import com.fh.gj.house.di.module.PreviewBillModule_ProvidePreviewBillModelFactory;
import com.fh.gj.house.di.module.PreviewBillModule_ProvidePreviewBillViewFactory;
import com.fh.gj.house.mvp.contract.PreviewBillContract;
import com.fh.gj.house.mvp.model.PreviewBillModel;
import com.fh.gj.house.mvp.model.PreviewBillModel_Factory;
import com.fh.gj.house.mvp.presenter.PreviewBillPresenter;
import com.fh.gj.house.mvp.presenter.PreviewBillPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.PreviewBillActivity;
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
 * Injector for PreviewBillActivity. 
 */
public final class DaggerPreviewBillComponent implements PreviewBillComponent {
  /**
   * These four providers are not cached: each get() goes back to the AppComponent and fails with
   * NullPointerException if it returns null.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * The concrete model, made from the repository manager and the Application; the contract model
   * below is the module's view of this object.
   */
  private Provider<PreviewBillModel> previewBillModelProvider;

  private Provider<PreviewBillContract.Model> contractModelProvider;

  private Provider<PreviewBillContract.View> viewProvider;

  /**
   * Shared presenter provider; both injection steps depend on it being assigned in initialize()
   * before inject() is called.
   */
  private Provider<PreviewBillPresenter> previewBillPresenterProvider;

  /**
   * Used directly at injection time to fetch the Application, separately from applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerPreviewBillComponent(PreviewBillModule previewBillModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(previewBillModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependencies, because each factory keeps a reference to the provider
   * fields passed to it now; a provider used before its own line would be captured as null.
   */
  private void initialize(final PreviewBillModule previewBillModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The DoubleCheck wrapper keeps the first instance it builds, so every later get() on this
    // component returns that same model; the same holds for the three wrappers below.
    this.previewBillModelProvider =
        DoubleCheck.provider(PreviewBillModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(PreviewBillModule_ProvidePreviewBillModelFactory.create(previewBillModuleParam, previewBillModelProvider));
    this.viewProvider =
        DoubleCheck.provider(PreviewBillModule_ProvidePreviewBillViewFactory.create(previewBillModuleParam));
    // The AppManager provider comes before the Application provider here, matching this factory's
    // parameters. Swapping them would not compile, since the two types differ.
    this.previewBillPresenterProvider =
        DoubleCheck.provider(PreviewBillPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, appManagerProvider, applicationProvider));
  }

  @Override
  public void inject(PreviewBillActivity activity) {
    injectPreviewBillActivity(activity);
  }

  /**
   * Returns the same instance after filling the presenter field, then the Application field.
   */
  private PreviewBillActivity injectPreviewBillActivity(PreviewBillActivity instance) {
    // The first call constructs the model, contract model, view and presenter in that dependency
    // order. Injecting two activities through one component gives both the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, previewBillPresenterProvider.get());
    // A null Application is rejected with NullPointerException and this message rather than
    // injected.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build(). Setters may be called again to replace a value,
   * and each build() yields a component with its own cached instances.
   */
  public static final class Builder {
    private PreviewBillModule previewBillModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder previewBillModule(PreviewBillModule previewBillModule) {
      // Rejects null immediately with NullPointerException.
      this.previewBillModule = Preconditions.checkNotNull(previewBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PreviewBillComponent build() {
      // Throws IllegalStateException naming the class if the module or AppComponent was never set.
      Preconditions.checkBuilderRequirement(previewBillModule, PreviewBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPreviewBillComponent(previewBillModule, appComponent);
    }
  }

  /**
   * This adapter and the three below expose one AppComponent accessor each as a Provider, so the
   * factories in initialize() can consume AppComponent services.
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
