/*
 * Wires one presenter, built from one model and one view, into the customer detail activity and
 * its two fragments. Builder.build() requires both a CustomerDetailModule and an AppComponent, and
 * the constructor then builds the provider graph once in initialize. Each inject call takes the
 * presenter from a DoubleCheck provider, so every target injected through the same component
 * instance receives the same presenter. Each call then sets the Application read from
 * AppComponent. Objects shared with the rest of the app, such as the repository manager, error
 * handler and app manager, are fetched from AppComponent whenever a provider asks for them.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.CustomerDetailModule;
import com.fh.gj.house.di.module.CustomerDetailModule_ProvideCustomerDetailModelFactory;
import com.fh.gj.house.di.module.CustomerDetailModule_ProvideCustomerDetailViewFactory;
import com.fh.gj.house.mvp.contract.CustomerDetailContract;
import com.fh.gj.house.mvp.model.CustomerDetailModel;
import com.fh.gj.house.mvp.model.CustomerDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter;
import com.fh.gj.house.mvp.presenter.CustomerDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CustomerDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.CustomerInfoDetailFragment;
import com.fh.gj.house.mvp.ui.fragment.DetailRecordFragment;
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
 * Injector for CustomerDetailActivity, CustomerInfoDetailFragment, DetailRecordFragment. It takes its model and view from CustomerDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerCustomerDetailComponent implements CustomerDetailComponent {
  /**
   * Asks AppComponent for the repository manager on each get(); only the model factory uses it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CustomerDetailModel> customerDetailModelProvider;

  /**
   * The contract-typed model the module returns, built from the cached concrete model; this is
   * what the presenter receives.
   */
  private Provider<CustomerDetailContract.Model> provideCustomerDetailModelProvider;

  /**
   * Caches the view the module returns, so repeated get() calls yield the same view object.
   */
  private Provider<CustomerDetailContract.View> viewProvider;

  private Provider<CustomerDetailPresenter> customerDetailPresenterProvider;

  /**
   * Kept for the inject methods, which read the Application straight from it rather than through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerCustomerDetailComponent(CustomerDetailModule customerDetailModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // initialize must finish before any inject call, since until then every provider field is
    // null.
    initialize(customerDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory takes the provider field values as they are when it is
   * created. So the four AppComponent providers are set first, then the model, then the module's
   * model, and the presenter last; moving a line up would pass a null provider into a factory.
   */
  private void initialize(final CustomerDetailModule customerDetailModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.customerDetailModelProvider =
        DoubleCheck.provider(CustomerDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Reading this the first time first builds the concrete model, which in turn asks AppComponent
    // for the repository manager and Application.
    this.provideCustomerDetailModelProvider =
        DoubleCheck.provider(
            CustomerDetailModule_ProvideCustomerDetailModelFactory.create(
                customerDetailModuleParam, customerDetailModelProvider));
    // The view comes from the module alone, with no dependency on AppComponent.
    this.viewProvider = DoubleCheck.provider(CustomerDetailModule_ProvideCustomerDetailViewFactory.create(customerDetailModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.customerDetailPresenterProvider =
        DoubleCheck.provider(
            CustomerDetailPresenter_Factory.create(
                provideCustomerDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Delegates to the private injector and discards the returned instance.
   */
  @Override
  public void inject(CustomerDetailActivity activity) {
    injectCustomerDetailActivity(activity);
  }

  @Override
  public void inject(CustomerInfoDetailFragment fragment) {
    injectCustomerInfoDetailFragment(fragment);
  }

  @Override
  public void inject(DetailRecordFragment fragment) {
    injectDetailRecordFragment(fragment);
  }

  /**
   * Sets the presenter before the Application. The first presenter get() on this component builds
   * the presenter, model and view, and later injections reuse them.
   */
  private CustomerDetailActivity injectCustomerDetailActivity(CustomerDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, customerDetailPresenterProvider.get());
    // Fails with a NullPointerException carrying the given message if AppComponent returns a null
    // Application.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same two steps as the activity injector, but through the fragment base injectors; the
   * presenter is the same instance the activity got from this component.
   */
  private CustomerInfoDetailFragment injectCustomerInfoDetailFragment(CustomerInfoDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, customerDetailPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This fragment shares that presenter too, so all three targets injected by one component work
   * on one presenter.
   */
  private DetailRecordFragment injectDetailRecordFragment(DetailRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, customerDetailPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs: setters reject null at once, and build() rejects any that
   * were never set.
   */
  public static final class Builder {
    private CustomerDetailModule customerDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException for a null module; a second call replaces the first value.
     */
    public Builder customerDetailModule(CustomerDetailModule customerDetailModule) {
      this.customerDetailModule = Preconditions.checkNotNull(customerDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type if a setter was skipped; for example
     * builder().appComponent(app).build() fails on CustomerDetailModule.
     */
    public CustomerDetailComponent build() {
      Preconditions.checkBuilderRequirement(customerDetailModule, CustomerDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomerDetailComponent(customerDetailModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. Nothing is cached, so each get() asks
   * AppComponent again and throws NullPointerException on a null result.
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
   * Same pattern for the Application; the model and presenter factories both use it.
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
   * Same pattern for the RxErrorHandler, which only the presenter factory takes.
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
   * Same pattern for the AppManager, the last argument the presenter factory takes.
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
