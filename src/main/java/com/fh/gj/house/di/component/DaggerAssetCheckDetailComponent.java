/*
 * Builds the presenter graph for AssetCheckDetailActivity, with the view handed straight to the
 * builder instead of coming from a module. The nested Builder implements the component's own
 * Builder interface, collects an AppComponent and a view, and build() passes both to the private
 * constructor. initialize() wraps the view in an InstanceFactory and links four forwarding
 * providers into a memoized AssetCheckDetailModel. These combine into a memoized presenter, which
 * inject() places on the activity together with the application.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.AssetCheckDetailModule;
import com.fh.gj.house.mvp.contract.AssetCheckDetailContract;
import com.fh.gj.house.mvp.model.AssetCheckDetailModel;
import com.fh.gj.house.mvp.model.AssetCheckDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.AssetCheckDetailPresenter;
import com.fh.gj.house.mvp.presenter.AssetCheckDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AssetCheckDetailActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for AssetCheckDetailActivity. It takes its model and view from AssetCheckDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAssetCheckDetailComponent implements AssetCheckDetailComponent {
  // Assigned once in initialize(), which the constructor calls after storing appComponent.
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // There is no separate Contract.Model provider here. This concrete model provider goes to the
  // presenter factory through a raw Provider cast, and the class-level @SuppressWarnings covers
  // that cast.
  private Provider<AssetCheckDetailModel> assetCheckDetailModelProvider;

  private Provider<AssetCheckDetailContract.View> viewProvider;

  private Provider<AssetCheckDetailPresenter> assetCheckDetailPresenterProvider;

  // Read only by injectAssetCheckDetailActivity() to fetch the application directly.
  private final AppComponent appComponent;

  private DaggerAssetCheckDetailComponent(AppComponent appComponentParam, AssetCheckDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Returns the private Builder as the interface type, so callers can reach only the methods
  // AssetCheckDetailComponent.Builder declares.
  public static AssetCheckDetailComponent.Builder builder() {
    return new Builder();
  }

  // The presenter factory captures the provider fields at create() time. The forwarding providers,
  // the model and the view must therefore be assigned before it, or it would receive nulls.
  private void initialize(final AppComponent appComponentParam, final AssetCheckDetailContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.assetCheckDetailModelProvider =
        DoubleCheck.provider(AssetCheckDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // InstanceFactory returns the exact object given to Builder.view() on every get(), so it needs
    // no DoubleCheck. Every presenter built here talks to that one view.
    this.viewProvider = InstanceFactory.create(viewParam);
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.assetCheckDetailPresenterProvider =
        DoubleCheck.provider(
            AssetCheckDetailPresenter_Factory.create(
                (Provider) assetCheckDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(AssetCheckDetailActivity activity) {
    injectAssetCheckDetailActivity(activity);
  }

  // The presenter comes from the memoized provider, so injecting a second activity into the same
  // component gives it the presenter bound to the first view.
  private AssetCheckDetailActivity injectAssetCheckDetailActivity(AssetCheckDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, assetCheckDetailPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Fields start null and are filled only by the two setters. build() checks both, so a component
  // is never constructed without a view or AppComponent.
  private static final class Builder implements AssetCheckDetailComponent.Builder {
    private AppComponent appComponent;

    private AssetCheckDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(AssetCheckDetailContract.View view) {
      // Null is rejected here with NullPointerException rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * A missing appComponent or view throws IllegalStateException naming the class. Calling
     * build() again creates a fresh component with its own model and presenter but the same stored
     * view.
     */
    @Override
    public AssetCheckDetailComponent build() {
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, AssetCheckDetailContract.View.class);
      return new DaggerAssetCheckDetailComponent(appComponent, view);
    }
  }

  // Each get() calls the AppComponent accessor again and throws NullPointerException on a null
  // result. Nothing is cached at this level.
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
