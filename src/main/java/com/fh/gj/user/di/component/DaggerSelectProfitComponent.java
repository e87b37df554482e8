/*
 * Links SelectProfitActivity to a presenter without a module. The view object is handed straight
 * to the builder, and the concrete model is passed as the presenter's model. The builder is
 * reached through the SelectProfitComponent.Builder interface and needs the view and the
 * AppComponent before build. On inject the presenter provider yields the presenter, building it
 * and its model on first use, and the application is read from AppComponent.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.mvp.contract.SelectProfitContract;
import com.fh.gj.user.mvp.model.SelectProfitModel;
import com.fh.gj.user.mvp.model.SelectProfitModel_Factory;
import com.fh.gj.user.mvp.presenter.SelectProfitPresenter;
import com.fh.gj.user.mvp.presenter.SelectProfitPresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.SelectProfitActivity;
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
 * Injector for SelectProfitActivity. The view is bound through the builder, the model through the
 * module's @Binds, and the rest comes from AppComponent. Model and presenter are cached per
 * component instance.
 */
public final class DaggerSelectProfitComponent implements SelectProfitComponent {
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<SelectProfitModel> selectProfitModelProvider;

  private Provider<SelectProfitContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SelectProfitPresenter> selectProfitPresenterProvider;

  /**
   * Keeps the AppComponent for the direct application() call in injectSelectProfitActivity, then
   * links the providers.
   */
  private DaggerSelectProfitComponent(AppComponent appComponentParam,
      SelectProfitContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Returned as the interface type because the Builder class itself is private; callers chain view
   * and appComponent on it.
   */
  public static SelectProfitComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppression covers the raw Provider cast in the presenter wiring below.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize(final AppComponent appComponentParam,
      final SelectProfitContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Memoized: the factory runs on the first get(), and later calls return the same
    // SelectProfitModel.
    this.selectProfitModelProvider =
        DoubleCheck.provider(
            SelectProfitModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Wraps the exact view passed to the builder. Every get() returns that object, so the view is
    // never created here.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast lets the Provider<SelectProfitModel> be passed where the factory declares a
    // different type argument, since providers of different generic types are not assignable to
    // each other.
    this.selectProfitPresenterProvider =
        DoubleCheck.provider(
            SelectProfitPresenter_Factory.create(
                (Provider) selectProfitModelProvider, viewProvider, rxErrorHandlerProvider,
                applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(SelectProfitActivity activity) {
    injectSelectProfitActivity(activity);
  }

  private SelectProfitActivity injectSelectProfitActivity(SelectProfitActivity instance) {
    // Example: two inject calls on one component give both activities the same presenter, and so
    // the same view object from the builder.
    BaseActivity_MembersInjector.injectMPresenter(instance, selectProfitPresenterProvider.get());
    // A null application() throws NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Private and final, so instances come only from builder(), typed as
   * SelectProfitComponent.Builder.
   */
  private static final class Builder implements SelectProfitComponent.Builder {
    private SelectProfitContract.View view;

    private AppComponent appComponent;

    private Builder() {
    }

    @Override
    public Builder view(SelectProfitContract.View view) {
      // A null view fails here with NullPointerException rather than later at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectProfitComponent build() {
      // A view or AppComponent that was never set throws IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(view, SelectProfitContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectProfitComponent(appComponent, view);
    }
  }

  /**
   * Reads repositoryManager() on every get() and stores nothing; a null result throws
   * NullPointerException.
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
