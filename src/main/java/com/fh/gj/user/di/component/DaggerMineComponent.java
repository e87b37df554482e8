/*
 * Injects MineFragment with a presenter and the Application. The Builder gathers a MineModule and
 * an AppComponent, and the constructor wires providers once through initialize(). Each inject()
 * walks the chain from AppComponent adapters to the model, the module's contract bindings and the
 * presenter factory. Unlike the activity components, it targets a fragment, so it uses the
 * BaseFragment and BaseCommonFragment injectors. Its model factory also takes only the repository
 * manager.
 */
package com.fh.gj.user.di.component;

import android.app.Application;

import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.fh.gj.user.di.module.MineModule;
import com.fh.gj.user.di.module.MineModule_ProvideMineFragmentModelFactory;
import com.fh.gj.user.di.module.MineModule_ProvideMineFragmentViewFactory;
import com.fh.gj.user.mvp.contract.MineContract;
import com.fh.gj.user.mvp.model.MineModel;
import com.fh.gj.user.mvp.model.MineModel_Factory;
import com.fh.gj.user.mvp.presenter.MinePresenter;
import com.fh.gj.user.mvp.presenter.MinePresenter_Factory;
import com.fh.gj.user.mvp.ui.fragment.MineFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for MineFragment. It takes the view and model from MineModule and the repository manager,
 * error handler, application and app manager from AppComponent. Nothing is cached: each inject builds a new model and presenter.
 */
public final class DaggerMineComponent implements MineComponent {
  /**
   * Used in injectMineFragment to fetch the Application directly.
   */
  private final AppComponent appComponent;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MineModel> mineModelProvider;

  private Provider<MineContract.Model> provideMineFragmentModelProvider;

  private Provider<MineContract.View> provideMineFragmentViewProvider;

  private Provider<MinePresenter> minePresenterProvider;

  private DaggerMineComponent(MineModule mineModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(mineModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The adapters come first because each create() below stores the provider references it is
   * given. Moving a factory above its inputs would give it null instead of a provider.
   */
  private void initialize(final MineModule mineModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new IRepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Only the repository manager feeds this model; the Application adapter is used by the
    // presenter alone.
    this.mineModelProvider =
        MineModel_Factory.create(repositoryManagerProvider);
    // The module maps the MineModel provider to the MineContract.Model type the presenter depends
    // on.
    this.provideMineFragmentModelProvider =
        MineModule_ProvideMineFragmentModelFactory.create(mineModuleParam, mineModelProvider);
    // The view binding takes no AppComponent input; it is supplied by the module alone.
    this.provideMineFragmentViewProvider =
        MineModule_ProvideMineFragmentViewFactory.create(mineModuleParam);
    // Argument order follows the presenter factory: model, view, error handler, Application, app
    // manager.
    this.minePresenterProvider =
        MinePresenter_Factory.create(
            provideMineFragmentModelProvider, provideMineFragmentViewProvider, rxErrorHandlerProvider, applicationProvider,
            appManagerProvider);
  }

  /**
   * Delegates to the private helper and ignores the fragment it returns.
   */
  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    // Presenter first, then Application. If building the presenter throws, the fragment's
    // Application field is left unset.
    BaseFragment_MembersInjector.injectMPresenter(instance, minePresenterProvider.get());
    // The non-null check turns a null Application into an immediate NullPointerException with this
    // message.
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Collects the module and AppComponent. Null arguments are rejected at the setter, and a
   * repeated setter call overwrites the earlier value.
   */
  public static final class Builder {
    private MineModule mineModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mineModule(MineModule mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A skipped setter makes checkBuilderRequirement throw IllegalStateException with that class's
     * name. Otherwise a fresh component is built.
     */
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, MineModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMineComponent(mineModule, appComponent);
    }
  }

  /**
   * Calls repositoryManager() on every get(). The other adapters here mirror this for the error
   * handler, Application and app manager.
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
