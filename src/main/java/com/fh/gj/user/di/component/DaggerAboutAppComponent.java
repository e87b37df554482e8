/*
 * Assembles the dependencies of the about-app screen and injects them into its activity. The
 * Builder collects an AboutAppModule and an AppComponent, and the private constructor passes both
 * to initialize. initialize chains the providers: the presenter's provider pulls the module's
 * model and view providers, which in turn pull the repository manager, Gson and application
 * through small adapters over AppComponent. inject then sets the activity's presenter and
 * application. Because the presenter provider is wrapped in DoubleCheck, every inject on one
 * component instance receives the same presenter, and a new component builds a new one.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.AboutAppModule;
import com.fh.gj.user.di.module.AboutAppModule_ProvideAboutAppModelFactory;
import com.fh.gj.user.di.module.AboutAppModule_ProvideAboutAppViewFactory;
import com.fh.gj.user.mvp.contract.AboutAppContract;
import com.fh.gj.user.mvp.model.AboutAppModel;
import com.fh.gj.user.mvp.model.AboutAppModel_Factory;
import com.fh.gj.user.mvp.presenter.AboutAppPresenter;
import com.fh.gj.user.mvp.presenter.AboutAppPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.AboutAppActivity;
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
 * Injector for AboutAppActivity. It takes the view and model from AboutAppModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerAboutAppComponent implements AboutAppComponent {
  /**
   * Kept so injection can read application() directly, outside the provider chain.
   */
  private final AppComponent appComponent;

  /**
   * The provider fields are assigned only in initialize and stay null until the constructor has
   * run it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AboutAppModel> aboutAppModelProvider;

  private Provider<AboutAppContract.Model> provideAboutAppModelProvider;

  private Provider<AboutAppContract.View> provideAboutAppViewProvider;

  private Provider<AboutAppPresenter> aboutAppPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing module or
   * AppComponent.
   */
  private DaggerAboutAppComponent(AboutAppModule aboutAppModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(aboutAppModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before any provider that takes it as an argument, because the
   * factories capture the field's value when create is called. Moving a line above its inputs
   * would hand a factory null. For example, the model provider needs the repository, Gson and
   * application providers to be set already.
   */
  private void initialize(final AboutAppModule aboutAppModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model is built from the repository manager, Gson and application, at most once per
    // component.
    this.aboutAppModelProvider =
        DoubleCheck.provider(AboutAppModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideAboutAppModelProvider =
        DoubleCheck.provider(AboutAppModule_ProvideAboutAppModelFactory.create(aboutAppModuleParam, aboutAppModelProvider));
    this.provideAboutAppViewProvider =
        DoubleCheck.provider(AboutAppModule_ProvideAboutAppViewFactory.create(aboutAppModuleParam));
    // The five providers are passed in the order the presenter factory expects: model, view, error
    // handler, application, app manager.
    this.aboutAppPresenterProvider =
        DoubleCheck.provider(AboutAppPresenter_Factory.create(
            provideAboutAppModelProvider, provideAboutAppViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AboutAppActivity activity) {
    injectAboutAppActivity(activity);
  }

  private AboutAppActivity injectAboutAppActivity(AboutAppActivity instance) {
    // The first get() here creates the presenter, and through it the model and view; later calls
    // return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, aboutAppPresenterProvider.get());
    // The application comes straight from AppComponent rather than through applicationProvider. A
    // null return throws NullPointerException with the given message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AboutAppModule aboutAppModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Null is rejected at once with NullPointerException, so an unset field always means this
     * setter was never called.
     */
    public Builder aboutAppModule(AboutAppModule aboutAppModule) {
      this.aboutAppModule = Preconditions.checkNotNull(aboutAppModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AboutAppComponent build() {
      // Throws IllegalStateException naming the class when either setter was skipped, before any
      // provider is created.
      Preconditions.checkBuilderRequirement(aboutAppModule, AboutAppModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutAppComponent(aboutAppModule, appComponent);
    }
  }

  /**
   * Each adapter asks AppComponent on every get() and caches nothing, so the instance's lifetime
   * is whatever AppComponent gives. A null answer fails with NullPointerException.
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

  /**
   * This Gson adapter is used only by the model factory.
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
   * The error handler and app manager adapters feed only the presenter factory.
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
