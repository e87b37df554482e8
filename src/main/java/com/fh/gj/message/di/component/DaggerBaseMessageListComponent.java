/*
 * Builds the message-list presenter from a BaseMessageListModule and the app-wide AppComponent,
 * then fills the presenter and Application fields of two activities and one fragment. initialize()
 * wires a provider chain once per component. The repository manager and application feed the
 * model, the module wraps that model and supplies the view, and those two plus the error handler,
 * application and app manager feed the presenter. The Builder must be given both the module and
 * the AppComponent before build(), and inject() can only be called on the built component.
 */
package com.fh.gj.message.di.component;

import android.app.Application;

import com.fh.gj.message.di.module.BaseMessageListModule;
import com.fh.gj.message.di.module.BaseMessageListModule_ProvideBaseMessageListModelFactory;
import com.fh.gj.message.di.module.BaseMessageListModule_ProvideBaseMessageListViewFactory;
import com.fh.gj.message.mvp.contract.BaseMessageListContract;
import com.fh.gj.message.mvp.model.BaseMessageListModel;
import com.fh.gj.message.mvp.model.BaseMessageListModel_Factory;
import com.fh.gj.message.mvp.presenter.BaseMessageListPresenter;
import com.fh.gj.message.mvp.presenter.BaseMessageListPresenter_Factory;
import com.fh.gj.message.mvp.ui.activity.BaseMessageListActivity;
import com.fh.gj.message.mvp.ui.activity.MessageDetailActivity;
import com.fh.gj.message.mvp.ui.fragment.MessageFragment;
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
 * Injector for the message list, the message detail and the message tab. Model, view and presenter
 * are @ActivityScope, so each component keeps one of each.
 */
public final class DaggerBaseMessageListComponent implements BaseMessageListComponent {
  /**
   * This provider reads straight from the AppComponent on every get(), as does
   * applicationProvider; nothing is cached at this level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds the model and each later get() returns that
   * same object.
   */
  private Provider<BaseMessageListModel> baseMessageListModelProvider;

  private Provider<BaseMessageListContract.Model> provideBaseMessageListModelProvider;

  private Provider<BaseMessageListContract.View> provideBaseMessageListViewProvider;

  /**
   * Like the repository and application providers, these two forward each get() to the
   * AppComponent without caching.
   */
  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The three inject methods all read from this provider, so every target injected by one
   * component shares one presenter.
   */
  private Provider<BaseMessageListPresenter> baseMessageListPresenterProvider;

  /**
   * Kept because the inject methods call application() on it directly rather than going through
   * applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerBaseMessageListComponent(BaseMessageListModule baseMessageListModuleParam,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(baseMessageListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BaseMessageListModule baseMessageListModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each factory captures the provider fields assigned above it. Moving a line
    // below its user would hand a null provider to that factory, and the failure would only show
    // when get() is called.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.baseMessageListModelProvider =
        DoubleCheck.provider(
            BaseMessageListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module decides which object stands for BaseMessageListContract.Model; here it receives
    // the cached BaseMessageListModel provider as input.
    this.provideBaseMessageListModelProvider =
        DoubleCheck.provider(
            BaseMessageListModule_ProvideBaseMessageListModelFactory.create(
                baseMessageListModuleParam, baseMessageListModelProvider));
    // The view provider depends only on the module object, not on any AppComponent value.
    this.provideBaseMessageListViewProvider =
        DoubleCheck.provider(
            BaseMessageListModule_ProvideBaseMessageListViewFactory.create(baseMessageListModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The presenter takes the module's contract model and view, not baseMessageListModelProvider
    // directly, so it sees whatever the module returns for those types.
    this.baseMessageListPresenterProvider =
        DoubleCheck.provider(
            BaseMessageListPresenter_Factory.create(
                provideBaseMessageListModelProvider,
                provideBaseMessageListViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BaseMessageListActivity activity) {
    injectBaseMessageListActivity(activity);
  }

  @Override
  public void inject(MessageFragment mFragment) {
    injectMessageFragment(mFragment);
  }

  @Override
  public void inject(MessageDetailActivity activity) {
    injectMessageDetailActivity(activity);
  }

  private BaseMessageListActivity injectBaseMessageListActivity(BaseMessageListActivity instance) {
    // Resolving the presenter through the DoubleCheck provider gives the activity the component's
    // single presenter. checkNotNull throws NullPointerException with the given message if the
    // AppComponent hands back a null application.
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMessageListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MessageFragment injectMessageFragment(MessageFragment instance) {
    // Same two steps as for the activities, but through the fragment base injectors.
    BaseFragment_MembersInjector.injectMPresenter(instance, baseMessageListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MessageDetailActivity injectMessageDetailActivity(MessageDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, baseMessageListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BaseMessageListModule baseMessageListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder baseMessageListModule(BaseMessageListModule baseMessageListModule) {
      // A null argument is rejected here with NullPointerException, not later at build().
      this.baseMessageListModule = Preconditions.checkNotNull(baseMessageListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BaseMessageListComponent build() {
      // build() throws IllegalStateException naming the class when either setter was never called.
      Preconditions.checkBuilderRequirement(baseMessageListModule, BaseMessageListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBaseMessageListComponent(baseMessageListModule, appComponent);
    }
  }

  /**
   * Forwards each get() to one AppComponent accessor and rejects a null result. The four nested
   * provider classes differ only in the accessor they call.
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
