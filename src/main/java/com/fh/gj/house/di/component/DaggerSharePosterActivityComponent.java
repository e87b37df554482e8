/*
 * Wires one presenter into SharePosterActivityActivity, SharePosterFragment and
 * ShareHouseInfoFragment, together with the Application. The builder takes a
 * SharePosterActivityModule and the AppComponent. The constructor builds a provider chain:
 * AppComponent pass-throughs feed a memoized concrete model, the module turns that into the
 * contract model, and the module also supplies the view. The presenter provider is memoized as
 * well, so when one component instance injects the activity and both fragments, all three hold the
 * same presenter. The activity path uses the activity member injectors, and the two fragment paths
 * use the fragment variants.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.SharePosterActivityModule;
import com.fh.gj.house.di.module.SharePosterActivityModule_ProvideSharePosterActivityModelFactory;
import com.fh.gj.house.di.module.SharePosterActivityModule_ProvideSharePosterActivityViewFactory;
import com.fh.gj.house.mvp.contract.SharePosterActivityContract;
import com.fh.gj.house.mvp.model.SharePosterActivityModel;
import com.fh.gj.house.mvp.model.SharePosterActivityModel_Factory;
import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter;
import com.fh.gj.house.mvp.presenter.SharePosterActivityPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.SharePosterActivityActivity;
import com.fh.gj.house.mvp.ui.fragment.ShareHouseInfoFragment;
import com.fh.gj.house.mvp.ui.fragment.SharePosterFragment;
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
 * Injector for SharePosterActivityActivity, SharePosterFragment, ShareHouseInfoFragment.
 */
public final class DaggerSharePosterActivityComponent implements SharePosterActivityComponent {
  /**
   * These four providers forward to AppComponent on each get and do no caching.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<SharePosterActivityModel> sharePosterActivityModelProvider;

  /**
   * Holds the module-provided contract model, memoized; it is built from
   * sharePosterActivityModelProvider, not replaced by it.
   */
  private Provider<SharePosterActivityContract.Model> contractModelProvider;

  private Provider<SharePosterActivityContract.View> viewProvider;

  private Provider<SharePosterActivityPresenter> sharePosterActivityPresenterProvider;

  /**
   * Kept so the injectors can read the Application directly.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after it has checked both inputs.
   */
  private DaggerSharePosterActivityComponent(SharePosterActivityModule sharePosterActivityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(sharePosterActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories take the provider fields by value at the time of the call, so every field must be
   * assigned before the line that passes it on, or a factory would capture null.
   */
  private void initialize(final SharePosterActivityModule sharePosterActivityModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The first get builds SharePosterActivityModel from the repository manager and Application;
    // later gets return that instance.
    this.sharePosterActivityModelProvider =
        DoubleCheck.provider(SharePosterActivityModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method runs at most once per component and receives the memoized
    // concrete model.
    this.contractModelProvider =
        DoubleCheck.provider(SharePosterActivityModule_ProvideSharePosterActivityModelFactory.create(sharePosterActivityModuleParam, sharePosterActivityModelProvider));
    // The view is obtained from the module on the first get and then reused.
    this.viewProvider =
        DoubleCheck.provider(SharePosterActivityModule_ProvideSharePosterActivityViewFactory.create(sharePosterActivityModuleParam));
    // The arguments follow SharePosterActivityPresenter_Factory.create's parameter order. Because
    // the result is memoized, this single presenter serves all three inject targets of the
    // component.
    this.sharePosterActivityPresenterProvider =
        DoubleCheck.provider(SharePosterActivityPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(SharePosterActivityActivity activity) {
    injectSharePosterActivityActivity(activity);
  }

  @Override
  public void inject(SharePosterFragment fragment) {
    injectSharePosterFragment(fragment);
  }

  @Override
  public void inject(ShareHouseInfoFragment fragment) {
    injectShareHouseInfoFragment(fragment);
  }

  /**
   * The presenter is set through BaseActivity's member injector and the Application through
   * BaseCommonActivity's. The Application is read from appComponent directly, and a null result
   * throws NullPointerException with the given message.
   */
  private SharePosterActivityActivity injectSharePosterActivityActivity(SharePosterActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, sharePosterActivityPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the fragment member injectors, but the presenter comes from the same memoized provider as
   * the activity's. With one component, the fragment and the activity therefore share state held
   * in the presenter.
   */
  private SharePosterFragment injectSharePosterFragment(SharePosterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, sharePosterActivityPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as the SharePosterFragment path, with the same shared presenter and the same
   * Application lookup.
   */
  private ShareHouseInfoFragment injectShareHouseInfoFragment(ShareHouseInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, sharePosterActivityPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Created only through builder(). Setters throw NullPointerException on null, and calling a
   * setter again replaces the earlier value.
   */
  public static final class Builder {
    private SharePosterActivityModule sharePosterActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder sharePosterActivityModule(SharePosterActivityModule sharePosterActivityModule) {
      this.sharePosterActivityModule = Preconditions.checkNotNull(sharePosterActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public SharePosterActivityComponent build() {
      // A setter that was never called makes build throw IllegalStateException, checked module
      // first. Each build gives a new component, so targets injected by different components
      // receive different presenters.
      Preconditions.checkBuilderRequirement(sharePosterActivityModule, SharePosterActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSharePosterActivityComponent(sharePosterActivityModule, appComponent);
    }
  }

  /**
   * get forwards to appComponent.repositoryManager() and throws NullPointerException on null; the
   * three providers below do the same for their own accessor.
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
