/*
 * Wires the add-rule screen's dependencies into its activity. The Builder must receive an
 * AddRuleModule and an AppComponent before build. initialize then links the providers so that the
 * presenter pulls the model and view from the module, and the model pulls the repository manager
 * and application from AppComponent through adapter classes. inject sets the activity's presenter
 * and application. Because the presenter provider is cached by DoubleCheck, all injections through
 * one component share one presenter.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.user.di.module.AddRuleModule;
import com.fh.gj.user.di.module.AddRuleModule_ProvideAddRuleModelFactory;
import com.fh.gj.user.di.module.AddRuleModule_ProvideAddRuleViewFactory;
import com.fh.gj.user.mvp.contract.AddRuleContract;
import com.fh.gj.user.mvp.model.AddRuleModel;
import com.fh.gj.user.mvp.model.AddRuleModel_Factory;
import com.fh.gj.user.mvp.presenter.AddRulePresenter;
import com.fh.gj.user.mvp.presenter.AddRulePresenter_Factory;
import com.fh.gj.user.mvp.ui.activity.AddRuleActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for AddRuleActivity. It takes the view and model from AddRuleModule and the repository manager,
 * error handler, application and app manager from AppComponent. Scoped bindings are cached per component instance with DoubleCheck; the others build anew on each get().
 */
public final class DaggerAddRuleComponent implements AddRuleComponent {
  /**
   * Used by the injection step to read the application directly.
   */
  private final AppComponent appComponent;

  /**
   * Each provider field is set once in initialize and is null before that call.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AddRuleModel> addRuleModelProvider;

  private Provider<AddRuleContract.Model> provideAddRuleModelProvider;

  private Provider<AddRuleContract.View> provideAddRuleViewProvider;

  private Provider<AddRulePresenter> addRulePresenterProvider;

  /**
   * Private, so creation goes through Builder.build, which checks both parameters first.
   */
  private DaggerAddRuleComponent(AddRuleModule addRuleModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(addRuleModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order, because each factory takes the field values current
   * at create time. If the model line ran before the repository and application adapters were
   * assigned, the model factory would receive null.
   */
  private void initialize(final AddRuleModule addRuleModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The model is built from the repository manager and application, once per component.
    this.addRuleModelProvider =
        DoubleCheck.provider(AddRuleModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideAddRuleModelProvider =
        DoubleCheck.provider(AddRuleModule_ProvideAddRuleModelFactory.create(addRuleModuleParam, addRuleModelProvider));
    this.provideAddRuleViewProvider =
        DoubleCheck.provider(AddRuleModule_ProvideAddRuleViewFactory.create(addRuleModuleParam));
    // The presenter factory takes model, view, error handler, application and app manager in this
    // order.
    this.addRulePresenterProvider =
        DoubleCheck.provider(AddRulePresenter_Factory.create(
            provideAddRuleModelProvider, provideAddRuleViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider));
  }

  @Override
  public void inject(AddRuleActivity activity) {
    injectAddRuleActivity(activity);
  }

  private AddRuleActivity injectAddRuleActivity(AddRuleActivity instance) {
    // Calling get() triggers creation of the presenter and its chain on first use; after that the
    // cached presenter is returned.
    BaseActivity_MembersInjector.injectMPresenter(instance, addRulePresenterProvider.get());
    // The application is fetched from AppComponent, not from applicationProvider; null triggers
    // NullPointerException with this message.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddRuleModule addRuleModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder addRuleModule(AddRuleModule addRuleModule) {
      // Rejects null immediately with NullPointerException.
      this.addRuleModule = Preconditions.checkNotNull(addRuleModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AddRuleComponent build() {
      // If either setter was not called, IllegalStateException is thrown naming the missing type.
      Preconditions.checkBuilderRequirement(addRuleModule, AddRuleModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddRuleComponent(addRuleModule, appComponent);
    }
  }

  /**
   * Each get() asks AppComponent again and keeps no reference, so the lifetime is set by
   * AppComponent; null throws NullPointerException.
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
   * The error handler and app manager are consumed only by the presenter factory.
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
