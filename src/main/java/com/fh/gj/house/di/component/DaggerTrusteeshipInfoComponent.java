/*
 * Connects TrusteeshipInfoActivity to its presenter from a view instance and the AppComponent,
 * both given through the Builder interface declared by TrusteeshipInfoComponent. initialize()
 * builds the provider chain once. That chain holds adapters over AppComponent services, a cached
 * TrusteeshipInfoModel that also serves as the contract model, the supplied view held as a fixed
 * instance, and a cached presenter built from these. inject() sets the presenter and the
 * application on the activity, so repeated injects through one component share one model and one
 * presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.TrusteeshipInfoContract;
import com.fh.gj.house.mvp.model.TrusteeshipInfoModel;
import com.fh.gj.house.mvp.model.TrusteeshipInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.TrusteeshipInfoPresenter;
import com.fh.gj.house.mvp.presenter.TrusteeshipInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.TrusteeshipInfoActivity;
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
 * Injector for TrusteeshipInfoActivity.
 */
public final class DaggerTrusteeshipInfoComponent implements TrusteeshipInfoComponent {
  /**
   * Each get() on these adapters calls AppComponent again; nothing here is cached.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * After initialize() this is the same provider object as contractModelProvider, so every user of
   * either field sees one model.
   */
  private Provider<TrusteeshipInfoModel> trusteeshipInfoModelProvider;

  private Provider<TrusteeshipInfoContract.Model> contractModelProvider;

  private Provider<TrusteeshipInfoContract.View> viewProvider;

  private Provider<TrusteeshipInfoPresenter> trusteeshipInfoPresenterProvider;

  /**
   * Retained for the application() lookup in injectTrusteeshipInfoActivity.
   */
  private final AppComponent appComponent;

  /**
   * Reached only from Builder.build(), which passes the already checked appComponent and view in
   * this order.
   */
  private DaggerTrusteeshipInfoComponent(AppComponent appComponentParam, TrusteeshipInfoContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns the interface type, so callers see only the setters and build() that
   * TrusteeshipInfoComponent.Builder declares.
   */
  public static TrusteeshipInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before they are passed on, because each create() captures the field
   * value current at that moment; a later assignment would leave the factory holding null.
   */
  private void initialize(final AppComponent appComponentParam,
      final TrusteeshipInfoContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.trusteeshipInfoModelProvider =
        DoubleCheck.provider(TrusteeshipInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the TrusteeshipInfoModel provider.
    this.contractModelProvider = (Provider) trusteeshipInfoModelProvider;
    // InstanceFactory returns the same view object on every get(), so it needs no DoubleCheck
    // wrapper.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Arguments are positional; here the application comes before the app manager, following the
    // factory's parameters.
    this.trusteeshipInfoPresenterProvider =
        DoubleCheck.provider(TrusteeshipInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  /**
   * Each call fetches the cached presenter, so two activities injected by one component would
   * share it.
   */
  @Override
  public void inject(TrusteeshipInfoActivity activity) {
    injectTrusteeshipInfoActivity(activity);
  }

  /**
   * Sets the presenter through the BaseActivity injector, then the application through the
   * BaseCommonActivity injector, and returns the instance unchanged.
   */
  private TrusteeshipInfoActivity injectTrusteeshipInfoActivity(TrusteeshipInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, trusteeshipInfoPresenterProvider.get());
    // Queries AppComponent directly, not the applicationProvider field, and throws
    // NullPointerException with this message on null.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Has no explicit constructor, so the implicit one is private like the class and instances come
   * from builder().
   */
  private static final class Builder implements TrusteeshipInfoComponent.Builder {
    private TrusteeshipInfoContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TrusteeshipInfoContract.View view) {
      // Null is rejected here, before build() runs.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TrusteeshipInfoComponent build() {
      // Throws IllegalStateException naming the type when the view or appComponent was never set;
      // the view is checked first.
      Preconditions.checkBuilderRequirement(view, TrusteeshipInfoContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTrusteeshipInfoComponent(appComponent, view);
    }
  }

  /**
   * Fetches repositoryManager() on each call, so the model factory gets whatever AppComponent
   * returns when the model is first created.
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
   * Shared by the model and presenter factories.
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
   * Used only by the presenter factory.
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
   * Used only by the presenter factory; a null app manager throws NullPointerException when the
   * presenter is created.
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
