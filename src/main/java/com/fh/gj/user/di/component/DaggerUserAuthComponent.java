/*
 * Builds the object graph that fills a UserAuthActivity's presenter and application fields. The
 * Builder checks that both inputs are set. The constructor keeps the AppComponent and calls
 * initialize, which chains providers so the presenter provider reaches the view and model from the
 * module and the shared services from AppComponent. inject asks the presenter provider for its
 * instance, which pulls the whole chain on first use, then writes the presenter and the
 * application into the activity. All providers are fields of one component instance, so scoped
 * objects are shared by every activity injected through that same instance.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.UserAuthModule;
import com.fh.gj.user.di.module.UserAuthModule_ProvideUserAuthModelFactory;
import com.fh.gj.user.di.module.UserAuthModule_ProvideUserAuthViewFactory;
import com.fh.gj.user.mvp.contract.UserAuthContract;
import com.fh.gj.user.mvp.model.UserAuthModel;
import com.fh.gj.user.mvp.model.UserAuthModel_Factory;
import com.fh.gj.user.mvp.presenter.UserAuthPresenter;
import com.fh.gj.user.mvp.presenter.UserAuthPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.UserAuthActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for UserAuthActivity. It takes the view and model from UserAuthModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerUserAuthComponent implements UserAuthComponent {
  /**
   * Kept apart from the providers because injectUserAuthActivity reads application() from it
   * directly, not through applicationProvider.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<Gson> gsonProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached per component, so the model wrapped into the contract binding and handed to the
   * presenter is one object.
   */
  private Provider<UserAuthModel> userAuthModelProvider;

  private Provider<UserAuthContract.Model> provideUserAuthModelProvider;

  private Provider<UserAuthContract.View> provideUserAuthViewProvider;

  private Provider<UserAuthPresenter> userAuthPresenterProvider;

  private DaggerUserAuthComponent(UserAuthModule userAuthModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(userAuthModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory receives a provider field's current value, so a provider must be
   * assigned before any line that uses it. Moving the presenter line above the model or view lines
   * would pass null providers to the factory.
   */
  private void initialize(final UserAuthModule userAuthModuleParam, final AppComponent appComponentParam) {
    // These five wrappers call AppComponent again on every get() and add no caching of their own.
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.userAuthModelProvider =
        DoubleCheck.provider(UserAuthModel_Factory.create(repositoryManagerProvider, applicationProvider, gsonProvider));
    this.provideUserAuthModelProvider =
        DoubleCheck.provider(UserAuthModule_ProvideUserAuthModelFactory.create(userAuthModuleParam, userAuthModelProvider));
    this.provideUserAuthViewProvider =
        DoubleCheck.provider(UserAuthModule_ProvideUserAuthViewFactory.create(userAuthModuleParam));
    // Because the presenter is cached here, injecting two activities through the same component
    // instance gives both the same presenter, while a new component per activity gives each its
    // own.
    this.userAuthPresenterProvider =
        DoubleCheck.provider(UserAuthPresenter_Factory.create(
            provideUserAuthModelProvider, provideUserAuthViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(UserAuthActivity activity) {
    injectUserAuthActivity(activity);
  }

  /**
   * Returns the instance it was given. The first get() on the presenter provider builds the model
   * and view first, so a null from AppComponent or the module fails here with
   * NullPointerException.
   */
  private UserAuthActivity injectUserAuthActivity(UserAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, userAuthPresenterProvider.get());
    // The application comes straight from AppComponent and is checked for null on each injection.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Both setters must be called before build(); calling a setter twice keeps the later value.
   */
  public static final class Builder {
    private UserAuthModule userAuthModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder userAuthModule(UserAuthModule userAuthModule) {
      this.userAuthModule = Preconditions.checkNotNull(userAuthModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either input was never set, so a half-configured component
     * is never created.
     */
    public UserAuthComponent build() {
      Preconditions.checkBuilderRequirement(userAuthModule, UserAuthModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserAuthComponent(userAuthModule, appComponent);
    }
  }

  /**
   * Adapts an AppComponent accessor to Provider so factories can take it. The accessor runs on
   * every get(), and a null result throws NullPointerException with the message shown. The four
   * classes below follow the same pattern for their own accessor.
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

  /**
   * Used only by the UserAuthModel factory; the presenter does not receive Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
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
