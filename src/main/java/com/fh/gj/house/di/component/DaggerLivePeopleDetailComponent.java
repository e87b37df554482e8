/*
 * Builds one presenter for LivePeopleDetailActivity and injects it with the Application. Unlike
 * the module-based injectors, the view is passed directly to the builder together with an
 * AppComponent. The concrete model is handed straight to the presenter factory through a raw
 * Provider cast, with no separate contract-typed provider. AppComponent values reach the factories
 * through four wrappers that call it on every get(). The model and presenter are memoized, so they
 * are created on the first injection and reused for the life of the component.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.LivePeopleDetailModule;
import com.fh.gj.house.mvp.contract.LivePeopleDetailContract;
import com.fh.gj.house.mvp.model.LivePeopleDetailModel;
import com.fh.gj.house.mvp.model.LivePeopleDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.LivePeopleDetailPresenter;
import com.fh.gj.house.mvp.presenter.LivePeopleDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.LivePeopleDetailActivity;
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
 * Injector for LivePeopleDetailActivity. It takes its model and view from LivePeopleDetailModule and the repository
 * manager, error handler and application from AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerLivePeopleDetailComponent implements LivePeopleDetailComponent {
  // initialize() replaces this and the next three fields with wrappers that query appComponent on
  // every get().
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  // The only model provider here; the presenter receives it through a raw cast rather than through
  // a contract-typed field.
  private Provider<LivePeopleDetailModel> livePeopleDetailModelProvider;

  // Holds the view passed to the builder; each get() returns that same object.
  private Provider<LivePeopleDetailContract.View> viewProvider;

  // Memoized, so the first inject call builds the presenter and later calls reuse it.
  private Provider<LivePeopleDetailPresenter> livePeopleDetailPresenterProvider;

  // Read by the inject method to fetch application() without going through applicationProvider.
  private final AppComponent appComponent;

  // Reached only from Builder.build(), which has already rejected a missing AppComponent or view.
  private DaggerLivePeopleDetailComponent(AppComponent appComponentParam, LivePeopleDetailContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  // Returns the private Builder typed as the component's builder interface, so callers see only
  // the interface methods.
  public static LivePeopleDetailComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final AppComponent appComponentParam, final LivePeopleDetailContract.View viewParam) {
    // Assignment order follows dependencies: each create(...) call captures the provider
    // references present at that moment, so a field left unassigned would be captured as null and
    // fail on get().
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.livePeopleDetailModelProvider =
        DoubleCheck.provider(LivePeopleDetailModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // No DoubleCheck is needed because the view is a single object that already exists.
    this.viewProvider = InstanceFactory.create(viewParam);
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.livePeopleDetailPresenterProvider =
        DoubleCheck.provider(
            LivePeopleDetailPresenter_Factory.create(
                (Provider) livePeopleDetailModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(LivePeopleDetailActivity activity) {
    injectLivePeopleDetailActivity(activity);
  }

  private LivePeopleDetailActivity injectLivePeopleDetailActivity(LivePeopleDetailActivity instance) {
    // The first get() builds the model and presenter chain; later injections through this
    // component reuse the presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, livePeopleDetailPresenterProvider.get());
    // application() is read and null-checked on every injection, and a null result throws
    // NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  // Both setters must be called before build(), in any order; each rejects null immediately.
  private static final class Builder implements LivePeopleDetailComponent.Builder {
    private AppComponent appComponent;

    private LivePeopleDetailContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LivePeopleDetailContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LivePeopleDetailComponent build() {
      // The checks run in this order, so if both setters were skipped, the IllegalStateException
      // names AppComponent first.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      Preconditions.checkBuilderRequirement(view, LivePeopleDetailContract.View.class);
      return new DaggerLivePeopleDetailComponent(appComponent, view);
    }
  }

  // Adapts repositoryManager() to Provider; each get() calls AppComponent again and checks for
  // null.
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

  // Wraps application(); the model and presenter factories both receive it.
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

  // Wraps rxErrorHandler(); only the presenter factory uses it.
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

  // Wraps appManager(); a null return throws NullPointerException.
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
