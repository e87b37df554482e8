/*
 * Injects PrePayActivity with a presenter and the Application, building the presenter from
 * PrePayModule's view and model plus services read from a shared AppComponent. A caller obtains a
 * Builder, supplies the module and the AppComponent, and calls build(). The private constructor
 * stores the AppComponent and wires every provider once in initialize(). The repository manager
 * and Application feed the model, the module adapts it to the contract model, and the presenter
 * combines that with the module's view, the error handler, the Application and the AppManager.
 * Everything past the providers is made lazily, on the first presenter request during inject().
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.PrePayModule;
import com.fh.gj.house.di.module.PrePayModule_ProvidePrePayModelFactory;
import com.fh.gj.house.di.module.PrePayModule_ProvidePrePayViewFactory;
import com.fh.gj.house.mvp.contract.PrePayContract;
import com.fh.gj.house.mvp.model.PrePayModel;
import com.fh.gj.house.mvp.model.PrePayModel_Factory;
import com.fh.gj.house.mvp.presenter.PrePayPresenter;
import com.fh.gj.house.mvp.presenter.PrePayPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.PrePayActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for PrePayActivity.
 */
public final class DaggerPrePayComponent implements PrePayComponent {
  /**
   * The four AppComponent-backed providers are pass-throughs with no caching, and each get()
   * rejects a null result.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PrePayModel> prePayModelProvider;

  /**
   * This provider holds the contract model that the module builds from prePayModelProvider; the
   * presenter depends on it rather than on PrePayModel directly.
   */
  private Provider<PrePayContract.Model> providePrePayModelProvider;

  private Provider<PrePayContract.View> providePrePayViewProvider;

  private Provider<PrePayPresenter> prePayPresenterProvider;

  private final AppComponent appComponent;

  private DaggerPrePayComponent(PrePayModule prePayModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(prePayModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() captures the provider fields as they are now. So the AppComponent providers are
   * assigned first, and every DoubleCheck provider before the factory that consumes it; reordering
   * would pass null into a factory.
   */
  private void initialize(final PrePayModule prePayModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // DoubleCheck makes each wrapped value get built once per component on its first get(), with
    // locking so that concurrent first calls still yield one instance.
    this.prePayModelProvider =
        DoubleCheck.provider(PrePayModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.providePrePayModelProvider =
        DoubleCheck.provider(PrePayModule_ProvidePrePayModelFactory.create(prePayModuleParam, prePayModelProvider));
    this.providePrePayViewProvider =
        DoubleCheck.provider(PrePayModule_ProvidePrePayViewFactory.create(prePayModuleParam));
    // The five providers line up with the presenter factory's parameters: contract model, view,
    // error handler, Application, AppManager.
    this.prePayPresenterProvider =
        DoubleCheck.provider(PrePayPresenter_Factory.create(providePrePayModelProvider, providePrePayViewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(PrePayActivity activity) {
    injectPrePayActivity(activity);
  }

  /**
   * Sets the presenter field from the base activity first, then the Application field from the
   * common base, and returns the same instance it received.
   */
  private PrePayActivity injectPrePayActivity(PrePayActivity instance) {
    // The first get() builds the whole chain (PrePayModel, contract model, view, then presenter);
    // a later inject on this component reuses that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, prePayPresenterProvider.get());
    // Read straight from the AppComponent on every injection; a null value throws
    // NullPointerException carrying this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private PrePayModule prePayModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder prePayModule(PrePayModule prePayModule) {
      // A null argument fails here right away rather than at build().
      this.prePayModule = Preconditions.checkNotNull(prePayModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PrePayComponent build() {
      // If either value is missing, build() throws IllegalStateException. The module supplies the
      // model and view, and the AppComponent supplies everything else.
      Preconditions.checkBuilderRequirement(prePayModule, PrePayModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrePayComponent(prePayModule, appComponent);
    }
  }

  /**
   * Adapts appManager() to a Provider for the presenter factory; the three classes below do the
   * same for their own accessors, each throwing NullPointerException on a null result.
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
