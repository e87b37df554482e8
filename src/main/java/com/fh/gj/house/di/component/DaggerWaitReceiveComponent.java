/*
 * Injects TodayReceiveActivity with a WaitReceivePresenter and the application. The Builder takes
 * a WaitReceiveContract.View and the AppComponent, and build() refuses to run until both are set.
 * initialize() builds the provider chain once per component: AppComponent adapters, a memoized
 * WaitReceiveModel that also serves as the contract model, the given view held as a constant, and
 * a memoized presenter on top. inject() reads the presenter from that chain and the application
 * straight from AppComponent.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.WaitReceiveContract;
import com.fh.gj.house.mvp.model.WaitReceiveModel;
import com.fh.gj.house.mvp.model.WaitReceiveModel_Factory;
import com.fh.gj.house.mvp.presenter.WaitReceivePresenter;
import com.fh.gj.house.mvp.presenter.WaitReceivePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.TodayReceiveActivity;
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
 * Injector for TodayReceiveActivity. 
 */
public final class DaggerWaitReceiveComponent implements WaitReceiveComponent {
  /**
   * Each of these adapters re-queries AppComponent on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized; contractModelProvider points at this same object after initialize().
   */
  private Provider<WaitReceiveModel> waitReceiveModelProvider;

  private Provider<WaitReceiveContract.Model> contractModelProvider;

  private Provider<WaitReceiveContract.View> viewProvider;

  private Provider<WaitReceivePresenter> waitReceivePresenterProvider;

  /**
   * Kept so the injection step can fetch the application directly.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, with both arguments already verified as set.
   */
  private DaggerWaitReceiveComponent(AppComponent appComponentParam, WaitReceiveContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Callers receive the WaitReceiveComponent.Builder interface; the implementing class stays
   * private.
   */
  public static WaitReceiveComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A provider must be assigned before the line that passes it to create(), since the factory
   * captures the reference it receives and a later assignment would not reach it.
   */
  private void initialize(final AppComponent appComponentParam,
      final WaitReceiveContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.waitReceiveModelProvider =
        DoubleCheck.provider(WaitReceiveModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the WaitReceiveModel provider.
    this.contractModelProvider = (Provider) waitReceiveModelProvider;
    // Every get() returns the exact view object handed to the Builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The factory takes its providers by position: contract model, view, error handler,
    // application, then app manager.
    this.waitReceivePresenterProvider =
        DoubleCheck.provider(WaitReceivePresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Backed by the memoized presenter, so repeated injections from one component share it.
   */
  @Override
  public void inject(TodayReceiveActivity activity) {
    injectTodayReceiveActivity(activity);
  }

  /**
   * The presenter is set first through the BaseActivity injector, then the application through the
   * BaseCommonActivity injector; the activity is returned as given.
   */
  private TodayReceiveActivity injectTodayReceiveActivity(TodayReceiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, waitReceivePresenterProvider.get());
    // A fresh application() call per injection; null raises NullPointerException with this
    // message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the two required inputs until build(); both start unset.
   */
  private static final class Builder implements WaitReceiveComponent.Builder {
    private WaitReceiveContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(WaitReceiveContract.View view) {
      // Rejects a null view straight away with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WaitReceiveComponent build() {
      // Missing inputs raise IllegalStateException naming the type, with the view checked before
      // appComponent.
      Preconditions.checkBuilderRequirement(view, WaitReceiveContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWaitReceiveComponent(appComponent, view);
    }
  }

  /**
   * Read by the model factory the first time the model is created.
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
   * Shared by the model factory and the presenter factory.
   */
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

  /**
   * Only the presenter factory reads this.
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

  /**
   * Only the presenter factory reads this; null aborts presenter creation with
   * NullPointerException.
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
