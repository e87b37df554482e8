/*
 * Wires one presenter graph that serves AssetActivity, AssetFragment and AssetHouseFragment. The
 * Builder requires an AssetModule and an AppComponent, and build() passes them to the private
 * constructor, which stores the AppComponent and runs initialize(). Four forwarding providers read
 * from AppComponent and feed a memoized AssetModel, which the module's model binding exposes as
 * the Contract.Model. That binding, the module's view and the AppComponent services go into one
 * memoized AssetPresenter. Each of the three inject() overloads sets that presenter and the
 * application on its target.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.AssetModule;
import com.fh.gj.house.di.module.AssetModule_ProvideAssetCheckModelFactory;
import com.fh.gj.house.di.module.AssetModule_ProvideAssetViewFactory;
import com.fh.gj.house.mvp.contract.AssetContract;
import com.fh.gj.house.mvp.model.AssetModel;
import com.fh.gj.house.mvp.model.AssetModel_Factory;
import com.fh.gj.house.mvp.presenter.AssetPresenter;
import com.fh.gj.house.mvp.presenter.AssetPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AssetActivity;
import com.fh.gj.house.mvp.ui.fragment.AssetFragment;
import com.fh.gj.house.mvp.ui.fragment.AssetHouseFragment;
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
 * Injector for AssetActivity, AssetFragment, AssetHouseFragment. It takes its model and view from AssetModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerAssetComponent implements AssetComponent {
  /**
   * Assigned once in initialize(). Every later get() on the memoized ones returns the first object
   * built.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AssetModel> assetModelProvider;

  private Provider<AssetContract.Model> provideAssetModelProvider;

  private Provider<AssetContract.View> viewProvider;

  private Provider<AssetPresenter> assetPresenterProvider;

  /**
   * Used by the three inject methods to fetch the application directly, bypassing
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerAssetComponent(AssetModule assetModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(assetModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() call captures the provider fields present at that moment. The forwarding
   * providers, model and view must be assigned before the presenter block, otherwise its factory
   * would receive nulls.
   */
  private void initialize(final AssetModule assetModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.assetModelProvider =
        DoubleCheck.provider(AssetModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The AssetModule factory named ProvideAssetCheckModel receives the memoized AssetModel and
    // yields the Contract.Model the presenter takes. Wrapping it keeps that result fixed per
    // component.
    this.provideAssetModelProvider =
        DoubleCheck.provider(
            AssetModule_ProvideAssetCheckModelFactory.create(
                assetModuleParam, assetModelProvider));
    // The view is supplied by the module alone and memoized. The activity and both fragments
    // therefore reach a presenter bound to that one view.
    this.viewProvider = DoubleCheck.provider(AssetModule_ProvideAssetViewFactory.create(assetModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.assetPresenterProvider =
        DoubleCheck.provider(
            AssetPresenter_Factory.create(
                provideAssetModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * The overload is chosen by the argument's static type. All three overloads read the same
   * presenter provider.
   */
  @Override
  public void inject(AssetActivity activity) {
    injectAssetActivity(activity);
  }

  /**
   * A fragment injected after the activity on the same component receives the presenter the
   * activity already holds, rather than a new one.
   */
  @Override
  public void inject(AssetFragment fragment) {
    injectAssetFragment(fragment);
  }

  /**
   * AssetHouseFragment follows the same fragment path as AssetFragment and shares their presenter.
   */
  @Override
  public void inject(AssetHouseFragment fragment) {
    injectAssetHouseFragment(fragment);
  }

  /**
   * The presenter is set before the application. A null application from appComponent throws
   * NullPointerException, leaving the activity with a presenter but no application.
   */
  private AssetActivity injectAssetActivity(AssetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, assetPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the fragment base injectors, which are separate classes from the activity ones even
   * though the steps match.
   */
  private AssetFragment injectAssetFragment(AssetFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Example: inject(activity), inject(assetFragment) and inject(houseFragment) on one component
   * trigger one AssetPresenter construction, one AssetModel and one view lookup. The second and
   * third calls reuse the memoized objects.
   */
  private AssetHouseFragment injectAssetHouseFragment(AssetHouseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, assetPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AssetModule assetModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder assetModule(AssetModule assetModule) {
      this.assetModule = Preconditions.checkNotNull(assetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException for any setter never called. Each
     * successful build() returns an independent component with its own presenter.
     */
    public AssetComponent build() {
      Preconditions.checkBuilderRequirement(assetModule, AssetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAssetComponent(assetModule, appComponent);
    }
  }

  /**
   * These call AppComponent on every get() without caching. A null from the accessor throws
   * NullPointerException with the fixed message.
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
