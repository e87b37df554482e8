/*
 * Wires the password-change screen's objects from two sources and hands them to an activity. The
 * Builder collects a ChangePwdModule and an AppComponent, and build() passes both to the private
 * constructor. initialize() then links a chain of providers once per component.
 * AppComponent-backed adapters feed the model factory, the module wraps that model and supplies
 * the view, and all of them feed the presenter factory. inject() pulls a presenter from the end of
 * that chain and sets it, along with the Application, on the activity.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.ChangePwdModule;
import com.fh.gj.user.di.module.ChangePwdModule_ProvideChangePwdActivityModelFactory;
import com.fh.gj.user.di.module.ChangePwdModule_ProvideChangePwdActivityViewFactory;
import com.fh.gj.user.mvp.contract.ChangePwdContract;
import com.fh.gj.user.mvp.model.ChangePwdModel;
import com.fh.gj.user.mvp.model.ChangePwdModel_Factory;
import com.fh.gj.user.mvp.presenter.ChangePwdPresenter;
import com.fh.gj.user.mvp.presenter.ChangePwdPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.ChangePwdActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for ChangePwdActivity. It takes the view and model from ChangePwdModule and the repository manager,
 * error handler, application and app manager from AppComponent. Nothing is cached: each inject builds a new model and presenter.
 */
public final class DaggerChangePwdComponent implements ChangePwdComponent {
  /**
   * Kept beside the providers because injection reads application() from it directly rather than
   * through applicationProvider.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ChangePwdModel> changePwdModelProvider;

  private Provider<ChangePwdContract.Model> provideChangePwdActivityModelProvider;

  private Provider<ChangePwdContract.View> provideChangePwdActivityViewProvider;

  private Provider<ChangePwdPresenter> changePwdPresenterProvider;

  private DaggerChangePwdComponent(ChangePwdModule changePwdModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(changePwdModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create() call receives the current value of the provider fields it depends
   * on. So the four AppComponent adapters must be assigned before the model factory, the model
   * before the module's model factory, and both module providers before the presenter factory. Any
   * other order would pass null in place of a provider.
   */
  private void initialize(final ChangePwdModule changePwdModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model gets the repository manager and Application, both fetched from AppComponent
    // whenever the factory asks for them.
    this.changePwdModelProvider =
        ChangePwdModel_Factory.create(repositoryManagerProvider, applicationProvider);
    // The module sits between the concrete ChangePwdModel and the ChangePwdContract.Model the
    // presenter expects; it receives the model provider, not a model.
    this.provideChangePwdActivityModelProvider =
        ChangePwdModule_ProvideChangePwdActivityModelFactory.create(changePwdModuleParam, changePwdModelProvider);
    // The view provider depends on the module alone, with no AppComponent input.
    this.provideChangePwdActivityViewProvider =
        ChangePwdModule_ProvideChangePwdActivityViewFactory.create(changePwdModuleParam);
    // Arguments follow the presenter factory's parameter order: contract model, view, error
    // handler, Application, app manager.
    this.changePwdPresenterProvider =
        ChangePwdPresenter_Factory.create(
            provideChangePwdActivityModelProvider, provideChangePwdActivityViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider);
  }

  /**
   * Public entry point; the activity returned by the helper is discarded.
   */
  @Override
  public void inject(ChangePwdActivity activity) {
    injectChangePwdActivity(activity);
  }

  private ChangePwdActivity injectChangePwdActivity(ChangePwdActivity instance) {
    // The presenter is set before the Application, so a failure anywhere in the presenter chain
    // stops injection before the Application field is touched.
    BaseActivity_MembersInjector.injectMPresenter(instance, changePwdPresenterProvider.get());
    // checkNotNull throws a NullPointerException with this message if AppComponent returns null,
    // so null is never stored in the activity.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build(). Each setter rejects null at once, so a bad
   * argument fails where it is passed rather than later. Calling a setter twice keeps the last
   * value.
   */
  public static final class Builder {
    private ChangePwdModule changePwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder changePwdModule(ChangePwdModule changePwdModule) {
      this.changePwdModule = Preconditions.checkNotNull(changePwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each call makes a separate component with its own provider chain. checkBuilderRequirement
     * throws IllegalStateException naming the class whose setter was never called.
     */
    public ChangePwdComponent build() {
      Preconditions.checkBuilderRequirement(changePwdModule, ChangePwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerChangePwdComponent(changePwdModule, appComponent);
    }
  }

  /**
   * Turns an AppComponent accessor into a Provider that asks AppComponent on every get() instead
   * of keeping the first result; the three classes below follow the same pattern for the
   * Application, error handler and app manager.
   */
  private static class IRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    IRepositoryManagerProvider(AppComponent appComponent) {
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
