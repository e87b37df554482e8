/*
 * Builds everything a GoodsDeliveryBillDetailActivity needs and injects it. The Builder requires a
 * GoodsDeliveryBillDetailModule and an AppComponent, and the constructor keeps the AppComponent
 * and wires the providers in initialize. inject sets the activity's presenter and then its
 * Application. The presenter draws on a cached model, which the module wraps around the concrete
 * GoodsDeliveryBillDetailModel, and on a cached view from the module. It also uses the app
 * manager, application and error handler, which come uncached from AppComponent. Because each
 * cached provider holds one object per component, every inject through the same component object
 * shares one presenter, model and view.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.GoodsDeliveryBillDetailModule;
import com.fh.gj.house.di.module.GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailModelFactory;
import com.fh.gj.house.di.module.GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailViewFactory;
import com.fh.gj.house.mvp.contract.GoodsDeliveryBillDetailContract;
import com.fh.gj.house.mvp.model.GoodsDeliveryBillDetailModel;
import com.fh.gj.house.mvp.model.GoodsDeliveryBillDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillDetailPresenter;
import com.fh.gj.house.mvp.presenter.GoodsDeliveryBillDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.GoodsDeliveryBillDetailActivity;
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
 * Injector for GoodsDeliveryBillDetailActivity. It takes its model and view from GoodsDeliveryBillDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerGoodsDeliveryBillDetailComponent implements GoodsDeliveryBillDetailComponent {
  /**
   * Asks AppComponent.repositoryManager() afresh on every get(). Only the model factory uses it,
   * and that runs once because the model is cached.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<GoodsDeliveryBillDetailModel> goodsDeliveryBillDetailModelProvider;

  private Provider<GoodsDeliveryBillDetailContract.Model> provideGoodsDeliveryBillDetailModelProvider;

  private Provider<GoodsDeliveryBillDetailContract.View> viewProvider;

  private Provider<GoodsDeliveryBillDetailPresenter> goodsDeliveryBillDetailPresenterProvider;

  /**
   * Needed after construction because the inject method calls application() on it directly,
   * separately from applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, and it does so after verifying that neither argument is
   * missing.
   */
  private DaggerGoodsDeliveryBillDetailComponent(GoodsDeliveryBillDetailModule goodsDeliveryBillDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(goodsDeliveryBillDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every provider field must be assigned before it is passed to a factory's create, since create
   * captures the field's current value. The presenter factory here takes the app manager before
   * the application and the error handler last. That order differs from the sibling delivery bill
   * component, so the arguments follow this presenter's own create signature and must not be
   * copied across.
   */
  private void initialize(final GoodsDeliveryBillDetailModule goodsDeliveryBillDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.goodsDeliveryBillDetailModelProvider =
        DoubleCheck.provider(GoodsDeliveryBillDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Sends the cached concrete model through the module's provide method. That method therefore
    // runs once per component and returns the contract model the presenter expects.
    this.provideGoodsDeliveryBillDetailModelProvider =
        DoubleCheck.provider(
            GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailModelFactory.create(
                goodsDeliveryBillDetailModuleParam, goodsDeliveryBillDetailModelProvider));
    // Depends only on the module instance passed to the builder. The module's view method runs at
    // most once per component because of the caching.
    this.viewProvider = DoubleCheck.provider(GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailViewFactory.create(goodsDeliveryBillDetailModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.goodsDeliveryBillDetailPresenterProvider =
        DoubleCheck.provider(
            GoodsDeliveryBillDetailPresenter_Factory.create(
                provideGoodsDeliveryBillDetailModelProvider,
                viewProvider,
                appManagerProvider,
                applicationProvider,
                rxErrorHandlerProvider));
  }

  /**
   * Injecting the activity a second time through the same component object reuses the presenter
   * created the first time.
   */
  @Override
  public void inject(GoodsDeliveryBillDetailActivity activity) {
    injectGoodsDeliveryBillDetailActivity(activity);
  }

  /**
   * Pulling the presenter first builds the model, view and presenter on the first call. The
   * application is then read straight from AppComponent, and a null result raises
   * NullPointerException after the presenter has already been set.
   */
  private GoodsDeliveryBillDetailActivity injectGoodsDeliveryBillDetailActivity(GoodsDeliveryBillDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, goodsDeliveryBillDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two inputs; each setter throws NullPointerException for null and overwrites any
   * earlier value.
   */
  public static final class Builder {
    private GoodsDeliveryBillDetailModule goodsDeliveryBillDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder goodsDeliveryBillDetailModule(GoodsDeliveryBillDetailModule goodsDeliveryBillDetailModule) {
      this.goodsDeliveryBillDetailModule = Preconditions.checkNotNull(goodsDeliveryBillDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first missing input, checking the module before
     * AppComponent. No component is built in that case.
     */
    public GoodsDeliveryBillDetailComponent build() {
      Preconditions.checkBuilderRequirement(goodsDeliveryBillDetailModule, GoodsDeliveryBillDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsDeliveryBillDetailComponent(goodsDeliveryBillDetailModule, appComponent);
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider. The other nested providers do the same
   * for application(), rxErrorHandler() and appManager(), each failing with NullPointerException
   * on a null result.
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
