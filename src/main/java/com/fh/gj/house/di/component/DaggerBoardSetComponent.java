/*
 * Builds the board-set screen's model, view and presenter and gives them to a BoardSetActivity.
 * The Builder must receive a BoardSetModule and an AppComponent before build(). initialize() turns
 * five AppComponent accessors into providers, including Gson for the model. The model, contract
 * model, view and presenter are each wrapped in DoubleCheck. The chain starts when inject() asks
 * for the presenter, and each object is built at most once per component instance.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.BoardSetModule;
import com.fh.gj.house.di.module.BoardSetModule_ProvideBoardSetModelFactory;
import com.fh.gj.house.di.module.BoardSetModule_ProvideBoardSetViewFactory;
import com.fh.gj.house.mvp.contract.BoardSetContract;
import com.fh.gj.house.mvp.model.BoardSetModel;
import com.fh.gj.house.mvp.model.BoardSetModel_Factory;
import com.fh.gj.house.mvp.presenter.BoardSetPresenter;
import com.fh.gj.house.mvp.presenter.BoardSetPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.BoardSetActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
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
 * Injector for BoardSetActivity.
 */
public final class DaggerBoardSetComponent implements BoardSetComponent {
  /**
   * The first five providers forward to the AppComponent on every get() with no caching.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Only BoardSetModel takes this provider; no other factory here receives Gson.
   */
  private Provider<Gson> gsonProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<BoardSetModel> boardSetModelProvider;

  /**
   * The module's contract-typed model; it delegates to boardSetModelProvider, so both always refer
   * to the same BoardSetModel.
   */
  private Provider<BoardSetContract.Model> provideBoardSetModelProvider;

  private Provider<BoardSetContract.View> provideBoardSetViewProvider;

  private Provider<BoardSetPresenter> boardSetPresenterProvider;

  /**
   * Used directly in injectBoardSetActivity to supply the Application field.
   */
  private final AppComponent appComponent;

  private DaggerBoardSetComponent(BoardSetModule boardSetModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(boardSetModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The five app-wide providers are assigned first because the model and presenter factories
   * capture them when create() runs. A factory created before a provider field is set would keep
   * null and throw at its first get().
   */
  private void initialize(final BoardSetModule boardSetModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The model needs the repository manager, Gson and Application, in that order; DoubleCheck
    // caches the first result.
    this.boardSetModelProvider =
        DoubleCheck.provider(BoardSetModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideBoardSetModelProvider =
        DoubleCheck.provider(BoardSetModule_ProvideBoardSetModelFactory.create(boardSetModuleParam, boardSetModelProvider));
    this.provideBoardSetViewProvider =
        DoubleCheck.provider(BoardSetModule_ProvideBoardSetViewFactory.create(boardSetModuleParam));
    // Example: the first get() builds the contract model, the view and then the presenter from the
    // error handler, Application and AppManager. Any later get() on this component returns that
    // same presenter.
    this.boardSetPresenterProvider =
        DoubleCheck.provider(BoardSetPresenter_Factory.create(provideBoardSetModelProvider, provideBoardSetViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(BoardSetActivity activity) {
    injectBoardSetActivity(activity);
  }

  private BoardSetActivity injectBoardSetActivity(BoardSetActivity instance) {
    // Requesting the presenter here is what first creates the model, view and presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, boardSetPresenterProvider.get());
    // Application is read again from appComponent; null throws NullPointerException with the given
    // message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the two required inputs; each setter rejects null immediately and returns the builder
   * for chaining.
   */
  public static final class Builder {
    private BoardSetModule boardSetModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder boardSetModule(BoardSetModule boardSetModule) {
      this.boardSetModule = Preconditions.checkNotNull(boardSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or AppComponent throws IllegalStateException, so a half-configured
     * component cannot be built.
     */
    public BoardSetComponent build() {
      Preconditions.checkBuilderRequirement(boardSetModule, BoardSetModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBoardSetComponent(boardSetModule, appComponent);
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
   * Forwards get() to appComponent.gson() on every call and rejects a null result.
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
