/*
 * Wires an EmergencyContactActivity to its presenter and Application. Builder collects an
 * EmergencyContactModule and an AppComponent, and the constructor links a chain of providers once
 * through initialize. Shared services are read from AppComponent by small delegating providers.
 * The model, the module's contract model and view, and the presenter are each wrapped in
 * DoubleCheck, so one component yields one instance of each. inject only works on a component that
 * build has returned, since the providers exist only after initialize has run.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.EmergencyContactModule;
import com.fh.gj.house.di.module.EmergencyContactModule_ProvideEmergencyContactModelFactory;
import com.fh.gj.house.di.module.EmergencyContactModule_ProvideEmergencyContactViewFactory;
import com.fh.gj.house.mvp.contract.EmergencyContactContract;
import com.fh.gj.house.mvp.model.EmergencyContactModel;
import com.fh.gj.house.mvp.model.EmergencyContactModel_Factory;
import com.fh.gj.house.mvp.presenter.EmergencyContactPresenter;
import com.fh.gj.house.mvp.presenter.EmergencyContactPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.EmergencyContactActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for EmergencyContactActivity. 
 */
public final class DaggerEmergencyContactComponent implements EmergencyContactComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Cached concrete model made from the repository manager and Application; it reaches the
   * presenter only through the module's provide method in contractModelProvider.
   */
  private Provider<EmergencyContactModel> emergencyContactModelProvider;

  private Provider<EmergencyContactContract.Model> contractModelProvider;

  private Provider<EmergencyContactContract.View> viewProvider;

  private Provider<EmergencyContactPresenter> emergencyContactPresenterProvider;

  /**
   * Kept so injection can call application() directly rather than going through
   * applicationProvider; both read the same AppComponent.
   */
  private final AppComponent appComponent;

  private DaggerEmergencyContactComponent(EmergencyContactModule emergencyContactModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(emergencyContactModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the provider fields as they are at that moment, so a
   * field read before its assignment would be passed in as null. The AppComponent delegates come
   * first, then the model, the module bindings, and the presenter last.
   */
  private void initialize(final EmergencyContactModule emergencyContactModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.emergencyContactModelProvider =
        DoubleCheck.provider(EmergencyContactModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(EmergencyContactModule_ProvideEmergencyContactModelFactory.create(emergencyContactModuleParam, emergencyContactModelProvider));
    // DoubleCheck means the module's view method runs at most once per component, on the first
    // get().
    this.viewProvider =
        DoubleCheck.provider(EmergencyContactModule_ProvideEmergencyContactViewFactory.create(emergencyContactModuleParam));
    // Nothing is built here. The presenter is created on the first get() in
    // injectEmergencyContactActivity, which in turn pulls the contract model, the view and the
    // error handler.
    this.emergencyContactPresenterProvider =
        DoubleCheck.provider(EmergencyContactPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(EmergencyContactActivity activity) {
    injectEmergencyContactActivity(activity);
  }

  /**
   * Sets the presenter, then the Application. A second inject on the same component, for instance
   * into a recreated activity, receives the same cached presenter. A null from application()
   * throws NullPointerException with the given message instead of storing null.
   */
  private EmergencyContactActivity injectEmergencyContactActivity(EmergencyContactActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, emergencyContactPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null at once with NullPointerException, and calling a setter again replaces the
   * earlier value.
   */
  public static final class Builder {
    private EmergencyContactModule emergencyContactModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder emergencyContactModule(EmergencyContactModule emergencyContactModule) {
      this.emergencyContactModule = Preconditions.checkNotNull(emergencyContactModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the class if either part was never set. Each call makes
     * a new component with its own cached model, view and presenter, although they share the
     * module object.
     */
    public EmergencyContactComponent build() {
      Preconditions.checkBuilderRequirement(emergencyContactModule, EmergencyContactModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEmergencyContactComponent(emergencyContactModule, appComponent);
    }
  }

  /**
   * Calls AppComponent on every get() and caches nothing itself. A null result becomes a
   * NullPointerException. The Application and error-handler providers below work the same way.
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
}
