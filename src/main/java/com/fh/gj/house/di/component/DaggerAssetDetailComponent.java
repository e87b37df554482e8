/*
 * Wires one presenter graph for AssetDetailActivity and five fragments. The Builder requires an
 * AssetDetailModule and an AppComponent, and build() passes them to the private constructor, which
 * stores the AppComponent and runs initialize(). Four forwarding providers read services from
 * AppComponent and feed a memoized AssetDetailModel, which the module exposes as the
 * Contract.Model. That model binding, the module's view and the services go into one memoized
 * AssetDetailPresenter. Every inject() overload pulls the presenter from that one provider, so all
 * six targets injected from the same component instance share a presenter, a model and a view.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.AssetDetailModule;
import com.fh.gj.house.di.module.AssetDetailModule_ProvideAssetDetailModelFactory;
import com.fh.gj.house.di.module.AssetDetailModule_ProvideAssetDetailViewFactory;
import com.fh.gj.house.mvp.contract.AssetDetailContract;
import com.fh.gj.house.mvp.model.AssetDetailModel;
import com.fh.gj.house.mvp.model.AssetDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.AssetDetailPresenter;
import com.fh.gj.house.mvp.presenter.AssetDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AssetDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.AssetHouseDetailFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetMarketValueFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetOldRecordFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetRentInfoFragment;
import com.fh.gj.house.mvp.ui.fragment.HouseChangeRecordFragment;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for AssetDetailActivity, AssetHouseDetailFragment, AssetOldRecordFragment, AssetRentInfoFragment, AssetMarketValueFragment, HouseChangeRecordFragment. It takes its model and view from AssetDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerAssetDetailComponent implements AssetDetailComponent {
  /**
   * Assigned once in initialize(). The constructor calls it right after storing appComponent.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AssetDetailModel> assetDetailModelProvider;

  private Provider<AssetDetailContract.Model> provideAssetDetailModelProvider;

  private Provider<AssetDetailContract.View> viewProvider;

  private Provider<AssetDetailPresenter> assetDetailPresenterProvider;

  /**
   * Read by all six inject methods to fetch the application directly instead of through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerAssetDetailComponent(AssetDetailModule assetDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(assetDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each factory keeps the provider objects passed to create(). The forwarding
   * providers, model and view must exist before the presenter block, or its factory would receive
   * null fields.
   */
  private void initialize(final AssetDetailModule assetDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.assetDetailModelProvider =
        DoubleCheck.provider(AssetDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's model binding receives the memoized AssetDetailModel and is memoized itself, so
    // every target's presenter sees one Contract.Model.
    this.provideAssetDetailModelProvider =
        DoubleCheck.provider(
            AssetDetailModule_ProvideAssetDetailModelFactory.create(
                assetDetailModuleParam, assetDetailModelProvider));
    // The view comes only from the module and is memoized. Fragments injected here reach a
    // presenter bound to that module-supplied view, not one they supply themselves.
    this.viewProvider = DoubleCheck.provider(AssetDetailModule_ProvideAssetDetailViewFactory.create(assetDetailModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.assetDetailPresenterProvider =
        DoubleCheck.provider(
            AssetDetailPresenter_Factory.create(
                provideAssetDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Overloads are chosen by the argument's static type. All six end at
   * assetDetailPresenterProvider.
   */
  @Override
  public void inject(AssetDetailActivity activity) {
    injectAssetDetailActivity(activity);
  }

  /**
   * The four fragment overloads below follow the same pattern. Only the type in the signature and
   * the private method called differ.
   */
  @Override
  public void inject(AssetHouseDetailFragment fragment) {
    injectAssetHouseDetailFragment(fragment);
  }

  @Override
  public void inject(AssetOldRecordFragment fragment) {
    injectAssetOldRecordFragment(fragment);
  }

  @Override
  public void inject(AssetRentInfoFragment fragment) {
    injectAssetRentInfoFragment(fragment);
  }

  @Override
  public void inject(AssetMarketValueFragment fragment) {
    injectAssetMarketValueFragment(fragment);
  }

  /**
   * For example, injecting the activity and then HouseChangeRecordFragment gives the fragment the
   * presenter already created for the activity. No second presenter, model or view is built.
   */
  @Override
  public void inject(HouseChangeRecordFragment fragment) {
    injectHouseChangeRecordFragment(fragment);
  }

  /**
   * The presenter is set first, then the application. A null application throws
   * NullPointerException after the presenter has already been set.
   */
  private AssetDetailActivity injectAssetDetailActivity(AssetDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, assetDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each fragment method uses the fragment base injectors, which are separate classes from the
   * activity ones, and repeats the presenter-then-application sequence.
   */
  private AssetHouseDetailFragment injectAssetHouseDetailFragment(AssetHouseDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetDetailPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the other fragment methods, sharing the memoized presenter.
   */
  private AssetOldRecordFragment injectAssetOldRecordFragment(AssetOldRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetDetailPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the other fragment methods, sharing the memoized presenter.
   */
  private AssetRentInfoFragment injectAssetRentInfoFragment(AssetRentInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetDetailPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the other fragment methods, sharing the memoized presenter.
   */
  private AssetMarketValueFragment injectAssetMarketValueFragment(AssetMarketValueFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetDetailPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The returned instance is ignored by inject(); it is the same object that was passed in.
   */
  private HouseChangeRecordFragment injectHouseChangeRecordFragment(HouseChangeRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetDetailPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both fields stay null until their setter runs, and build() refuses to proceed while either is
   * null.
   */
  public static final class Builder {
    private AssetDetailModule assetDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with NullPointerException, so the fault shows at the setter
     * call.
     */
    public Builder assetDetailModule(AssetDetailModule assetDetailModule) {
      this.assetDetailModule = Preconditions.checkNotNull(assetDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A setter never called makes checkBuilderRequirement throw IllegalStateException naming the
     * class. Each build() creates a separate component, so targets injected from different
     * components get different presenters.
     */
    public AssetDetailComponent build() {
      Preconditions.checkBuilderRequirement(assetDetailModule, AssetDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssetDetailComponent(assetDetailModule, appComponent);
    }
  }

  /**
   * These adapters call the AppComponent accessor on every get() and throw NullPointerException on
   * a null result. Only the DoubleCheck wrappers memoize.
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
   * Passed to the presenter factory as its final argument. Like the other adapters, it forwards
   * without caching.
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
