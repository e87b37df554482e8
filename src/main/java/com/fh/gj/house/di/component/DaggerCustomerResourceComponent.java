/*
 * Injects one shared presenter into the customer resource activity and its three list fragments.
 * The builder checks that a CustomerResourceModule and an AppComponent were both given, and the
 * constructor builds the providers once. DoubleCheck wrapping makes the model, the view and the
 * presenter single per component instance. As a result, the activity and every fragment injected
 * through one component get the same presenter object. Dependencies from outside the screen come
 * from AppComponent through small adapter providers that query it on every get().
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.CustomerResourceModule;
import com.fh.gj.house.di.module.CustomerResourceModule_ProvideCustomerResourceModelFactory;
import com.fh.gj.house.di.module.CustomerResourceModule_ProvideCustomerResourceViewFactory;
import com.fh.gj.house.mvp.contract.CustomerResourceContract;
import com.fh.gj.house.mvp.model.CustomerResourceModel;
import com.fh.gj.house.mvp.model.CustomerResourceModel_Factory;
import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter;
import com.fh.gj.house.mvp.presenter.CustomerResourcePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.CustomerResourceActivity;
import com.fh.gj.house.mvp.ui.fragment.CustomerRecordListFragment;
import com.fh.gj.house.mvp.ui.fragment.PrivateCustomerListFragment;
import com.fh.gj.house.mvp.ui.fragment.PublicCustomerListFragment;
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
 * Injector for CustomerResourceActivity, PublicCustomerListFragment, PrivateCustomerListFragment, CustomerRecordListFragment. It takes its model and view from CustomerResourceModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerCustomerResourceComponent implements CustomerResourceComponent {
  /**
   * Lazily queries AppComponent for the repository manager and throws NullPointerException if it
   * is null; it is used only to build the model.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CustomerResourceModel> customerResourceModelProvider;

  /**
   * Exposes the module's contract-typed model, which is what the presenter factory consumes.
   */
  private Provider<CustomerResourceContract.Model> provideCustomerResourceModelProvider;

  /**
   * Caches whatever view the module returns, so the presenter receives that one view.
   */
  private Provider<CustomerResourceContract.View> viewProvider;

  private Provider<CustomerResourcePresenter> customerResourcePresenterProvider;

  /**
   * The inject methods read the Application directly from this field, so it must be set before
   * initialize runs and before any injection.
   */
  private final AppComponent appComponent;

  private DaggerCustomerResourceComponent(CustomerResourceModule customerResourceModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // Builds all provider fields; none of them is usable until this returns.
    initialize(customerResourceModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures the current values of the provider fields it is given, so dependencies
   * are assigned before their users. For example, the presenter factory gets the module model,
   * view and three AppComponent providers, all of which are assigned above it; swapping lines
   * would give it a null provider.
   */
  private void initialize(final CustomerResourceModule customerResourceModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.customerResourceModelProvider =
        DoubleCheck.provider(CustomerResourceModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // On first get(), builds the concrete model through customerResourceModelProvider, then hands
    // it to the module, which returns it as the contract type.
    this.provideCustomerResourceModelProvider =
        DoubleCheck.provider(
            CustomerResourceModule_ProvideCustomerResourceModelFactory.create(
                customerResourceModuleParam, customerResourceModelProvider));
    // Depends only on the module, so it can be created without AppComponent.
    this.viewProvider = DoubleCheck.provider(CustomerResourceModule_ProvideCustomerResourceViewFactory.create(customerResourceModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.customerResourcePresenterProvider =
        DoubleCheck.provider(
            CustomerResourcePresenter_Factory.create(
                provideCustomerResourceModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Public entry point; it forwards to the private injector and drops its return value.
   */
  @Override
  public void inject(CustomerResourceActivity activity) {
    injectCustomerResourceActivity(activity);
  }

  /**
   * Forwards the public list fragment to its injector.
   */
  @Override
  public void inject(PublicCustomerListFragment fragment) {
    injectPublicCustomerListFragment(fragment);
  }

  /**
   * Forwards the private list fragment to its injector.
   */
  @Override
  public void inject(PrivateCustomerListFragment fragment) {
    injectPrivateCustomerListFragment(fragment);
  }

  /**
   * Forwards the record list fragment to its injector.
   */
  @Override
  public void inject(CustomerRecordListFragment fragment) {
    injectCustomerRecordListFragment(fragment);
  }

  /**
   * Sets the presenter first. Its first get() builds the whole presenter chain, and any later
   * inject on this component returns the cached instance. The Application is set second.
   */
  private CustomerResourceActivity injectCustomerResourceActivity(CustomerResourceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, customerResourcePresenterProvider.get());
    // Throws NullPointerException with the shown message if AppComponent gives a null Application.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Works like the activity injector through the fragment base injectors, and receives the same
   * presenter instance.
   */
  private PublicCustomerListFragment injectPublicCustomerListFragment(PublicCustomerListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, customerResourcePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Shares the same presenter as the activity and the other list fragments of this component.
   */
  private PrivateCustomerListFragment injectPrivateCustomerListFragment(PrivateCustomerListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, customerResourcePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Also shares that presenter, so four targets can hold one presenter when injected by one
   * component.
   */
  private CustomerRecordListFragment injectCustomerRecordListFragment(CustomerRecordListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, customerResourcePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Holds the module and AppComponent until build(); both are required and neither may be null.
   */
  public static final class Builder {
    private CustomerResourceModule customerResourceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects null with a NullPointerException at the call rather than at build(); a repeated call
     * overwrites the first value.
     */
    public Builder customerResourceModule(CustomerResourceModule customerResourceModule) {
      this.customerResourceModule = Preconditions.checkNotNull(customerResourceModule);
      return this;
    }

    /**
     * Same null check for AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type that was never set, e.g. CustomerResourceModule
     * when only appComponent(app) was called.
     */
    public CustomerResourceComponent build() {
      Preconditions.checkBuilderRequirement(customerResourceModule, CustomerResourceModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCustomerResourceComponent(customerResourceModule, appComponent);
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider without caching; each get() queries again
   * and rejects null.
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
   * Same pattern for the Application, used by both the model and presenter factories.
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
   * Same pattern for the RxErrorHandler passed to the presenter factory.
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
   * Same pattern for the AppManager passed to the presenter factory.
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
