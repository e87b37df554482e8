/*
 * Builds one presenter for the landlord-lease screens and hands it, with the Application, to the
 * detail activity or the fragment. The Builder collects a LandlordLeaseModule and an AppComponent,
 * and the constructor runs initialize once to chain providers. AppComponent lookups feed the
 * model, and the model plus the view from the module feed the presenter. Model, view and presenter
 * are cached per component instance, so every inject call on one instance receives the same
 * presenter object.
 */
package com.fh.gj.lease.di.component;

import com.fh.gj.lease.di.module.LandlordLeaseModule;
import com.fh.gj.lease.di.module.LandlordLeaseModule_ProvideLandlordLeaseModelFactory;
import com.fh.gj.lease.di.module.LandlordLeaseModule_ProvideLandlordLeaseViewFactory;
import com.fh.gj.lease.mvp.contract.LandlordLeaseContract;
import com.fh.gj.lease.mvp.model.LandlordLeaseModel;
import com.fh.gj.lease.mvp.model.LandlordLeaseModel_Factory;
import com.fh.gj.lease.mvp.presenter.LandlordLeasePresenter;
import com.fh.gj.lease.mvp.presenter.LandlordLeasePresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.LandlordLeaseDetailActivity;
import com.fh.gj.lease.mvp.ui.fragment.LandlordLeaseFragment;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for LandlordLeaseDetailActivity, LandlordLeaseFragment. It takes its model and view from LandlordLeaseModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerLandlordLeaseComponent implements LandlordLeaseComponent {
  /**
   * Assigned once in initialize and read only there, as the input to the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<LandlordLeaseModel> landlordLeaseModelProvider;

  private Provider<LandlordLeaseContract.Model> provideLandlordLeaseModelProvider;

  private Provider<LandlordLeaseContract.View> provideLandlordLeaseViewProvider;

  /**
   * The first get() creates the model and view through their cached providers, then the presenter;
   * later get() calls return that presenter.
   */
  private Provider<LandlordLeasePresenter> landlordLeasePresenterProvider;

  /**
   * Kept beyond initialize because the inject methods call appComponent.application() directly on
   * every injection instead of going through a provider.
   */
  private final AppComponent appComponent;

  private DaggerLandlordLeaseComponent(LandlordLeaseModule landlordLeaseModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize runs once per instance, here in the constructor, so all provider fields are set
    // before any inject call can read them.
    initialize(landlordLeaseModuleParam, appComponentParam);
  }

  /**
   * Both constructors are private, so this is the only way to get an instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final LandlordLeaseModule landlordLeaseModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck keeps one LandlordLeaseModel per component instance, created lazily on first get().
    this.landlordLeaseModelProvider =
        DoubleCheck.provider(LandlordLeaseModel_Factory.create(repositoryManagerProvider));
    // Must come after landlordLeaseModelProvider is assigned, because that field is passed in
    // here; swapping the two steps would hand the factory a null provider.
    this.provideLandlordLeaseModelProvider =
        DoubleCheck.provider(
            LandlordLeaseModule_ProvideLandlordLeaseModelFactory.create(
                landlordLeaseModuleParam, landlordLeaseModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideLandlordLeaseViewProvider =
        DoubleCheck.provider(
            LandlordLeaseModule_ProvideLandlordLeaseViewFactory.create(landlordLeaseModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.landlordLeasePresenterProvider =
        DoubleCheck.provider(
            LandlordLeasePresenter_Factory.create(
                provideLandlordLeaseModelProvider,
                provideLandlordLeaseViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(LandlordLeaseDetailActivity activity) {
    injectLandlordLeaseDetailActivity(activity);
  }

  @Override
  public void inject(LandlordLeaseFragment fragment) {
    injectLandlordLeaseFragment(fragment);
  }

  /**
   * The presenter is set before the Application. If presenter creation throws, the Application is
   * never set. If application() returns null, a NullPointerException with the message below is
   * thrown after the presenter is already in place.
   */
  private LandlordLeaseDetailActivity injectLandlordLeaseDetailActivity(LandlordLeaseDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, landlordLeasePresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LandlordLeaseFragment injectLandlordLeaseFragment(LandlordLeaseFragment instance) {
    // This reads the same cached provider as the activity path, so an activity and a fragment
    // injected by one component share one presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, landlordLeasePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * A setter may be called more than once, and the last value wins. Each build() call creates a
   * new component with its own cached presenter.
   */
  public static final class Builder {
    private LandlordLeaseModule landlordLeaseModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder landlordLeaseModule(LandlordLeaseModule landlordLeaseModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.landlordLeaseModule = Preconditions.checkNotNull(landlordLeaseModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LandlordLeaseComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(landlordLeaseModule, LandlordLeaseModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLandlordLeaseComponent(landlordLeaseModule, appComponent);
    }
  }

  /**
   * Wraps appComponent.repositoryManager() without caching. Each get() calls it again and throws
   * NullPointerException with the given message if it returns null.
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
