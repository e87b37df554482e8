/*
 * Wires SearchCommunityActivity to its presenter and the Application. The builder collects the
 * activity's view and the shared AppComponent, and the constructor builds the provider graph once.
 * inject then hands the activity a presenter plus the Application. Values taken from AppComponent
 * pass through small providers that throw NullPointerException on a null result. The model and
 * presenter are each wrapped in DoubleCheck, so one component instance creates at most one of
 * each. build must succeed, with both inputs set, before inject can be called.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.SearchCommunityContract;
import com.fh.gj.house.mvp.model.SearchCommunityModel;
import com.fh.gj.house.mvp.model.SearchCommunityModel_Factory;
import com.fh.gj.house.mvp.presenter.SearchCommunityPresenter;
import com.fh.gj.house.mvp.presenter.SearchCommunityPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.SearchCommunityActivity;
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
 * Injector for SearchCommunityActivity.
 */
public final class DaggerSearchCommunityComponent implements SearchCommunityComponent {
  /**
   * These four providers query AppComponent on every get and cache nothing themselves; any sharing
   * of those objects depends on what AppComponent returns.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<SearchCommunityModel> searchCommunityModelProvider;

  private Provider<SearchCommunityContract.Model> contractModelProvider;

  private Provider<SearchCommunityContract.View> viewProvider;

  private Provider<SearchCommunityPresenter> searchCommunityPresenterProvider;

  private final AppComponent appComponent;

  /**
   * Private, so the only way in is build(), which has already rejected missing inputs;
   * appComponent is kept for the Application lookup in the activity injector.
   */
  private DaggerSearchCommunityComponent(AppComponent appComponentParam, SearchCommunityContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  public static SearchCommunityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider fields by value at the moment of the
   * call. A provider must therefore be assigned before any factory that takes it, or that factory
   * would keep null.
   */
  private void initialize(final AppComponent appComponentParam,
      final SearchCommunityContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck memoizes: the first get builds SearchCommunityModel from the repository manager
    // and Application, and every later get on this component returns that same object.
    this.searchCommunityModelProvider =
        DoubleCheck.provider(SearchCommunityModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the SearchCommunityModel provider.
    this.contractModelProvider = (Provider) searchCommunityModelProvider;
    // InstanceFactory hands back the exact view object given to the builder on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    // The arguments follow SearchCommunityPresenter_Factory.create's parameter order. The
    // contract-model provider yields the same memoized object as searchCommunityModelProvider, so
    // the presenter and any direct user of the model share one instance.
    this.searchCommunityPresenterProvider =
        DoubleCheck.provider(SearchCommunityPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(SearchCommunityActivity activity) {
    injectSearchCommunityActivity(activity);
  }

  /**
   * The presenter comes from the memoized provider, so two inject calls on one component receive
   * the same presenter. The Application is read from appComponent directly rather than through
   * applicationProvider, and a null result throws NullPointerException with the given message.
   */
  private SearchCommunityActivity injectSearchCommunityActivity(SearchCommunityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, searchCommunityPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null at once. Calling a setter again replaces the
   * earlier value.
   */
  private static final class Builder implements SearchCommunityComponent.Builder {
    private SearchCommunityContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SearchCommunityContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SearchCommunityComponent build() {
      // checkBuilderRequirement throws IllegalStateException for a setter that was never called;
      // for example, build() after only view(...) fails on AppComponent. Each successful build
      // creates a fresh component with its own model and presenter.
      Preconditions.checkBuilderRequirement(view, SearchCommunityContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchCommunityComponent(appComponent, view);
    }
  }

  /**
   * get forwards to appComponent.repositoryManager() and turns null into NullPointerException; the
   * three providers below follow the same pattern for their own accessor.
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
