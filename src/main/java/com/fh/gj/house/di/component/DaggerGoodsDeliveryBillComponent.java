/*
 * Builds everything a GoodsDeliveryBillActivity needs and hands it over when inject is called. A
 * Builder collects a GoodsDeliveryBillModule and an AppComponent, the private constructor wires a
 * chain of providers, and inject gives the activity its presenter and Application. Four nested
 * providers forward to AppComponent accessors and reject null results. The model, the module's
 * model and view, and the presenter are each wrapped in DoubleCheck, so there is one of each per
 * component object. Nothing is built until inject first asks the presenter provider for a value;
 * that request pulls the model, view, error handler, application and app manager through the
 * chain.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.GoodsDeliveryBillModule;
import com.fh.gj.house.di.module.GoodsDeliveryBillModule_ProvideGoodsDeliveryBillModelFactory;
import com.fh.gj.house.di.module.GoodsDeliveryBillModule_ProvideGoodsDeliveryBillViewFactory;
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillContract;
import com.fh.gj.house.mvp.model.GoodsDeliveryBillModel;
import com.fh.gj.house.mvp.model.GoodsDeliveryBillModel_Factory;
import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillPresenter;
import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillActivity;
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
 * Injector for GoodsDeliveryBillActivity. It takes its model and view from GoodsDeliveryBillModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerGoodsDeliveryBillComponent implements GoodsDeliveryBillComponent {
  /**
   * Forwards to AppComponent.repositoryManager() on every get() without caching. The cached model
   * below asks for it only when it is first built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GoodsDeliveryBillModel> goodsDeliveryBillModelProvider;

  private Provider<GoodsDeliveryBillContract.Model> provideGoodsDeliveryBillModelProvider;

  private Provider<GoodsDeliveryBillContract.View> viewProvider;

  private Provider<GoodsDeliveryBillPresenter> goodsDeliveryBillPresenterProvider;

  /**
   * Kept after initialize because the inject method reads application() from it directly instead
   * of going through applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so an instance can only come from Builder.build(), which has already checked that
   * both arguments are present.
   */
  private DaggerGoodsDeliveryBillComponent(GoodsDeliveryBillModule goodsDeliveryBillModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(goodsDeliveryBillModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory's create receives the provider fields as they stand at that
   * moment, so a provider must be assigned before any factory that takes it. For example, moving
   * the presenter wiring above the view line would hand the presenter factory a null view
   * provider.
   */
  private void initialize(final GoodsDeliveryBillModule goodsDeliveryBillModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.goodsDeliveryBillModelProvider =
        DoubleCheck.provider(GoodsDeliveryBillModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Wraps the module's provide method around the cached concrete model. The module method then
    // runs at most once per component and yields the contract type that the presenter factory
    // takes.
    this.provideGoodsDeliveryBillModelProvider =
        DoubleCheck.provider(
            GoodsDeliveryBillModule_ProvideGoodsDeliveryBillModelFactory.create(
                goodsDeliveryBillModuleParam, goodsDeliveryBillModelProvider));
    // The view comes only from the module instance given to the builder. Caching means the
    // module's view method is called at most once per component.
    this.viewProvider = DoubleCheck.provider(GoodsDeliveryBillModule_ProvideGoodsDeliveryBillViewFactory.create(goodsDeliveryBillModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.goodsDeliveryBillPresenterProvider =
        DoubleCheck.provider(
            GoodsDeliveryBillPresenter_Factory.create(
                provideGoodsDeliveryBillModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Two activities injected through the same component object receive the same presenter object,
   * because the presenter provider is cached.
   */
  @Override
  public void inject(GoodsDeliveryBillActivity activity) {
    injectGoodsDeliveryBillActivity(activity);
  }

  /**
   * Sets mPresenter first, which builds the whole chain on the first call, and then the
   * application. If application() returns null, checkNotNull throws NullPointerException with the
   * quoted message, and the activity keeps only its presenter.
   */
  private GoodsDeliveryBillActivity injectGoodsDeliveryBillActivity(GoodsDeliveryBillActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsDeliveryBillPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once for a null argument. Calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    private GoodsDeliveryBillModule goodsDeliveryBillModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder goodsDeliveryBillModule(GoodsDeliveryBillModule goodsDeliveryBillModule) {
      this.goodsDeliveryBillModule = Preconditions.checkNotNull(goodsDeliveryBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming GoodsDeliveryBillModule or AppComponent, checked in that
     * order, when that setter was never called.
     */
    public GoodsDeliveryBillComponent build() {
      Preconditions.checkBuilderRequirement(goodsDeliveryBillModule, GoodsDeliveryBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDeliveryBillComponent(goodsDeliveryBillModule, appComponent);
    }
  }

  /**
   * Adapts one AppComponent accessor to the Provider interface. The three classes below follow the
   * same pattern, and each throws NullPointerException when its accessor returns null.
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
