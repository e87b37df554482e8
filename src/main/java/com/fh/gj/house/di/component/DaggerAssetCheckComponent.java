/*
 * Wires one presenter graph that serves both AssetCheckActivity and AssetCheckFragment. The
 * Builder requires an AssetCheckModule and an AppComponent, and build() hands them to the private
 * constructor. That constructor keeps the AppComponent and runs initialize() to link four
 * forwarding providers into the model, view and presenter providers. Both inject() overloads read
 * the presenter from the same memoized provider. An activity and a fragment injected from one
 * component instance therefore share one presenter and, through it, one model and one view.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.AssetCheckModule;
import com.fh.gj.house.di.module.AssetCheckModule_ProvideAssetCheckModelFactory;
import com.fh.gj.house.di.module.AssetCheckModule_ProvideAssetCheckViewFactory;
import com.fh.gj.house.mvp.contract.AssetCheckContract;
import com.fh.gj.house.mvp.model.AssetCheckModel;
import com.fh.gj.house.mvp.model.AssetCheckModel_Factory;
import com.fh.gj.house.mvp.presenter.AssetCheckPresenter;
import com.fh.gj.house.mvp.presenter.AssetCheckPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.check.AssetCheckActivity;
import com.fh.gj.house.mvp.ui.fragment.AssetCheckFragment;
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
 * Injector for AssetCheckActivity, AssetCheckFragment. It takes its model and view from AssetCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerAssetCheckComponent implements AssetCheckComponent {
  /**
   * Set once in initialize(). The four AppComponent-backed providers come first because the model
   * and presenter factories below capture them when created.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AssetCheckModel> assetCheckModelProvider;

  private Provider<AssetCheckContract.Model> provideAssetCheckModelProvider;

  private Provider<AssetCheckContract.View> viewProvider;

  private Provider<AssetCheckPresenter> assetCheckPresenterProvider;

  /**
   * Used only by the two inject methods to fetch the application directly; the providers hold
   * their own reference to it.
   */
  private final AppComponent appComponent;

  private DaggerAssetCheckComponent(AssetCheckModule assetCheckModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(assetCheckModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each factory captures the provider fields as they stand when create() runs.
   * Moving the presenter block above the model or view assignments would give it null providers.
   */
  private void initialize(final AssetCheckModule assetCheckModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.assetCheckModelProvider =
        DoubleCheck.provider(AssetCheckModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module turns the memoized AssetCheckModel into the Contract.Model the presenter asks
    // for. Wrapping it again keeps that result fixed for the component's lifetime.
    this.provideAssetCheckModelProvider =
        DoubleCheck.provider(
            AssetCheckModule_ProvideAssetCheckModelFactory.create(
                assetCheckModuleParam, assetCheckModelProvider));
    // The view comes only from the module's factory. After the first get(), every presenter lookup
    // sees that same view object.
    this.viewProvider = DoubleCheck.provider(AssetCheckModule_ProvideAssetCheckViewFactory.create(assetCheckModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.assetCheckPresenterProvider =
        DoubleCheck.provider(
            AssetCheckPresenter_Factory.create(
                provideAssetCheckModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Java picks the overload by the argument's static type. Both overloads end at the same
   * presenter provider, so it makes no difference which target is injected first.
   */
  @Override
  public void inject(AssetCheckActivity activity) {
    injectAssetCheckActivity(activity);
  }

  @Override
  public void inject(AssetCheckFragment fragment) {
    injectAssetCheckFragment(fragment);
  }

  /**
   * The activity path goes through the activity base injectors. The fragment path below uses the
   * fragment ones, which are separate classes even though the steps match.
   */
  private AssetCheckActivity injectAssetCheckActivity(AssetCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, assetCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * For example, inject(activity) followed by inject(fragment) on one component gives the fragment
   * the presenter already created for the activity. No second model or view is built.
   */
  private AssetCheckFragment injectAssetCheckFragment(AssetCheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetCheckPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AssetCheckModule assetCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with NullPointerException, so the failure points at the caller
     * that passed it.
     */
    public Builder assetCheckModule(AssetCheckModule assetCheckModule) {
      this.assetCheckModule = Preconditions.checkNotNull(assetCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each missing setter makes checkBuilderRequirement throw IllegalStateException naming the
     * class. Calling build() twice yields two components with separate presenters.
     */
    public AssetCheckComponent build() {
      Preconditions.checkBuilderRequirement(assetCheckModule, AssetCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssetCheckComponent(assetCheckModule, appComponent);
    }
  }

  /**
   * These forward to AppComponent on every get() without caching. Only the DoubleCheck wrappers in
   * initialize() memoize anything.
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
