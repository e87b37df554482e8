/*
 * Builds one presenter for the live people screens and injects it, with the Application, into
 * LivePeopleActivity or LivePeopleFragment. Builder requires a LivePeopleModule and an
 * AppComponent, and build() passes them to the constructor, where initialize() links the
 * providers. AppComponent values flow in through four wrappers that are re-read on every get().
 * The concrete model is built from the repository manager and application, and the module maps it
 * to the contract model and supplies the view. The presenter combines those with the error
 * handler, application and app manager, and is created once per component instance on the first
 * injection.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.LivePeopleModule;
import com.fh.gj.house.di.module.LivePeopleModule_ProvideLivePeopleModelFactory;
import com.fh.gj.house.di.module.LivePeopleModule_ProvideLivePeopleViewFactory;
import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.fh.gj.house.mvp.model.LivePeopleModel;
import com.fh.gj.house.mvp.model.LivePeopleModel_Factory;
import com.fh.gj.house.mvp.presenter.LivePeoplePresenter;
import com.fh.gj.house.mvp.presenter.LivePeoplePresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.LivePeopleActivity;
import com.fh.gj.house.mvp.ui.fragment.LivePeopleFragment;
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
 * Injector for LivePeopleActivity, LivePeopleFragment. It takes its model and view from LivePeopleModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerLivePeopleComponent implements LivePeopleComponent {
  /**
   * initialize() sets this and the following three fields to wrappers that call appComponent each
   * time get() runs.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Concrete model provider; its only consumer is the module's model factory.
   */
  private Provider<LivePeopleModel> livePeopleModelProvider;

  /**
   * Contract-typed model from the module; this, not the concrete model, is what the presenter
   * receives.
   */
  private Provider<LivePeopleContract.Model> provideLivePeopleModelProvider;

  /**
   * The module supplies the view; memoizing it means the module's view method is called at most
   * once per component.
   */
  private Provider<LivePeopleContract.View> viewProvider;

  /**
   * Shared by both inject methods, so the activity and fragment injected through one component
   * hold the same presenter.
   */
  private Provider<LivePeoplePresenter> livePeoplePresenterProvider;

  /**
   * Used directly by the inject methods to read application().
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build() calls this, after both arguments have been checked.
   */
  private DaggerLivePeopleComponent(LivePeopleModule livePeopleModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(livePeopleModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LivePeopleModule livePeopleModuleParam, final AppComponent appComponentParam) {
    // These four must be assigned before the factories below, because each create(...) call stores
    // the provider references as they are when it runs; a null captured here would only surface at
    // get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.livePeopleModelProvider =
        DoubleCheck.provider(LivePeopleModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Nothing is resolved yet: the factory receives the concrete model provider, and DoubleCheck
    // delays both models until the presenter's first get().
    this.provideLivePeopleModelProvider =
        DoubleCheck.provider(
            LivePeopleModule_ProvideLivePeopleModelFactory.create(
                livePeopleModuleParam, livePeopleModelProvider));
    // The view is taken from the module, not passed to the builder, so changing which view the
    // presenter gets means changing the module.
    this.viewProvider = DoubleCheck.provider(LivePeopleModule_ProvideLivePeopleViewFactory.create(livePeopleModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.livePeoplePresenterProvider =
        DoubleCheck.provider(
            LivePeoplePresenter_Factory.create(
                provideLivePeopleModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LivePeopleActivity activity) {
    injectLivePeopleActivity(activity);
  }

  /**
   * Both overloads use the same presenter provider, so which is injected first only decides when
   * the presenter gets built.
   */
  @Override
  public void inject(LivePeopleFragment fragment) {
    injectLivePeopleFragment(fragment);
  }

  private LivePeopleActivity injectLivePeopleActivity(LivePeopleActivity instance) {
    // The first get() creates the presenter; later injections through this component return the
    // same one.
    BaseActivity_MembersInjector.injectMPresenter(instance, livePeoplePresenterProvider.get());
    // application() is fetched again and null-checked on each injection; null throws
    // NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private LivePeopleFragment injectLivePeopleFragment(LivePeopleFragment instance) {
    // The fragment path uses the fragment member injectors but the activity's presenter provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, livePeoplePresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Private constructor, so it is obtained only via builder(); each setter rejects null on the
   * spot.
   */
  public static final class Builder {
    private LivePeopleModule livePeopleModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder livePeopleModule(LivePeopleModule livePeopleModule) {
      this.livePeopleModule = Preconditions.checkNotNull(livePeopleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if livePeopleModule() or appComponent() was not called;
     * otherwise every build() produces a separate component with its own presenter.
     */
    public LivePeopleComponent build() {
      Preconditions.checkBuilderRequirement(livePeopleModule, LivePeopleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLivePeopleComponent(livePeopleModule, appComponent);
    }
  }

  /**
   * Adapts repositoryManager() to Provider without caching, so every get() calls AppComponent and
   * re-checks for null.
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
   * Wraps application(); the model and presenter factories both take this wrapper.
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
   * Wraps rxErrorHandler(); only the presenter factory takes it.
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
   * Wraps appManager(); a null return throws NullPointerException with the shared message.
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
