/*
 * Prepares ServiceOrderActivity by setting its presenter and application. The presenter is built
 * from the module-supplied model and view plus AppComponent services. Providers are created once
 * in the constructor through initialize: AppComponent lookups first, then the model, the module
 * bindings and the presenter, with the module-level ones memoized. Each component object then
 * shares one presenter among all activities it injects.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.ServiceOrderModule;
import com.fh.gj.user.di.module.ServiceOrderModule_ProvideServiceOrderModelFactory;
import com.fh.gj.user.di.module.ServiceOrderModule_ProvideServiceOrderViewFactory;
import com.fh.gj.user.mvp.contract.ServiceOrderContract;
import com.fh.gj.user.mvp.model.ServiceOrderModel;
import com.fh.gj.user.mvp.model.ServiceOrderModel_Factory;
import com.fh.gj.user.mvp.presenter.ServiceOrderPresenter;
import com.fh.gj.user.mvp.presenter.ServiceOrderPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.ServiceOrderActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for ServiceOrderActivity. It takes the view and model from ServiceOrderModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerServiceOrderComponent implements ServiceOrderComponent {
  /**
   * Stays after initialize because injectServiceOrderActivity calls application() on it directly.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ServiceOrderModel> serviceOrderModelProvider;

  private Provider<ServiceOrderContract.Model> provideServiceOrderModelProvider;

  private Provider<ServiceOrderContract.View> provideServiceOrderViewProvider;

  private Provider<ServiceOrderPresenter> serviceOrderPresenterProvider;

  /**
   * Private: only Builder.build creates components, after checking both arguments.
   */
  private DaggerServiceOrderComponent(ServiceOrderModule serviceOrderModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(serviceOrderModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Lines run in dependency order because factories keep the provider reference given to them.
   * Moving a line before its input is set would leave that input null.
   */
  private void initialize(final ServiceOrderModule serviceOrderModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Memoized by DoubleCheck: the repository manager and application are fetched when the first
    // get() builds the model, and never again for it.
    this.serviceOrderModelProvider =
        DoubleCheck.provider(ServiceOrderModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's model method gets the single cached ServiceOrderModel, and its result is cached
    // too, so the method runs at most once per component.
    this.provideServiceOrderModelProvider =
        DoubleCheck.provider(ServiceOrderModule_ProvideServiceOrderModelFactory.create(serviceOrderModuleParam, serviceOrderModelProvider));
    // The module's view method likewise runs at most once per component.
    this.provideServiceOrderViewProvider =
        DoubleCheck.provider(ServiceOrderModule_ProvideServiceOrderViewFactory.create(serviceOrderModuleParam));
    // Example: with one component, injecting activity A and then B builds the presenter during A's
    // call and hands B the same object.
    this.serviceOrderPresenterProvider =
        DoubleCheck.provider(ServiceOrderPresenter_Factory.create(
            provideServiceOrderModelProvider, provideServiceOrderViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(ServiceOrderActivity activity) {
    injectServiceOrderActivity(activity);
  }

  private ServiceOrderActivity injectServiceOrderActivity(ServiceOrderActivity instance) {
    // This get() runs the cached chain's factories only on the first call.
    BaseActivity_MembersInjector.injectMPresenter(instance, serviceOrderPresenterProvider.get());
    // Throws NullPointerException with this message if application() returns null.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ServiceOrderModule serviceOrderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is refused with NullPointerException; the builder is returned so calls can chain.
     */
    public Builder serviceOrderModule(ServiceOrderModule serviceOrderModule) {
      this.serviceOrderModule = Preconditions.checkNotNull(serviceOrderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ServiceOrderComponent build() {
      // Fails with IllegalStateException naming the type if its setter was never called.
      Preconditions.checkBuilderRequirement(serviceOrderModule, ServiceOrderModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerServiceOrderComponent(serviceOrderModule, appComponent);
    }
  }

  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks AppComponent each time and caches nothing; a null result throws NullPointerException
     * with the message.
     */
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

    /**
     * Used only by the presenter factory, so it is reached only when the presenter is built.
     */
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
