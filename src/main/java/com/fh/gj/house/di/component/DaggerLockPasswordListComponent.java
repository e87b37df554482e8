/*
 * Supplies a presenter and the Application to LockPasswordListActivity, AddPasswordActivity and
 * DeletePasswordListActivity. The Builder collects a LockPasswordListModule and an AppComponent,
 * and build() passes both to the constructor, which calls initialize() to link providers into a
 * chain. Adapters read framework objects from AppComponent, the model factory uses the repository
 * manager and application, the module supplies the contract model and the view, and the presenter
 * factory combines all of these. Model, view and presenter are each memoized once per component,
 * so every inject call on one instance receives the same presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.LockPasswordListModule;
import com.fh.gj.house.di.module.LockPasswordListModule_ProvideLockPasswordListModelFactory;
import com.fh.gj.house.di.module.LockPasswordListModule_ProvideLockPasswordListViewFactory;
import com.fh.gj.house.mvp.contract.LockPasswordListContract;
import com.fh.gj.house.mvp.model.LockPasswordListModel;
import com.fh.gj.house.mvp.model.LockPasswordListModel_Factory;
import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter;
import com.fh.gj.house.mvp.presenter.LockPasswordListPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.device.AddPasswordActivity;
import com.fh.gj.house.mvp.ui.activity.device.DeletePasswordListActivity;
import com.fh.gj.house.mvp.ui.activity.device.LockPasswordListActivity;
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
 * Injector for LockPasswordListActivity, AddPasswordActivity, DeletePasswordListActivity. It takes its model and view from LockPasswordListModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerLockPasswordListComponent implements LockPasswordListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LockPasswordListModel> lockPasswordListModelProvider;

  private Provider<LockPasswordListContract.Model> provideLockPasswordListModelProvider;

  private Provider<LockPasswordListContract.View> viewProvider;

  private Provider<LockPasswordListPresenter> lockPasswordListPresenterProvider;

  /**
   * Kept so the inject methods can call application() directly; the adapters hold their own
   * reference to the same component.
   */
  private final AppComponent appComponent;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are non-null.
   */
  private DaggerLockPasswordListComponent(LockPasswordListModule lockPasswordListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(lockPasswordListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each create() call captures the provider objects it is given
   * at that moment. A provider must be assigned before any factory that takes it. If
   * lockPasswordListModelProvider were assigned after the module model factory was created, that
   * factory would hold null instead of the model provider.
   */
  private void initialize(final LockPasswordListModule lockPasswordListModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.lockPasswordListModelProvider =
        DoubleCheck.provider(LockPasswordListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module factory receives the memoized LockPasswordListModel provider, and its own result
    // is memoized as well, so the presenter is always given one Contract.Model object from this
    // component.
    this.provideLockPasswordListModelProvider =
        DoubleCheck.provider(
            LockPasswordListModule_ProvideLockPasswordListModelFactory.create(
                lockPasswordListModuleParam, lockPasswordListModelProvider));
    // The view depends only on the module passed to the builder; memoizing it means any presenter
    // built here holds that single view object.
    this.viewProvider = DoubleCheck.provider(LockPasswordListModule_ProvideLockPasswordListViewFactory.create(lockPasswordListModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.lockPasswordListPresenterProvider =
        DoubleCheck.provider(
            LockPasswordListPresenter_Factory.create(
                provideLockPasswordListModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Each public inject overload delegates to a private method and discards the instance that
   * method returns.
   */
  @Override
  public void inject(LockPasswordListActivity activity) {
    injectLockPasswordListActivity(activity);
  }

  @Override
  public void inject(AddPasswordActivity activity) {
    injectAddPasswordActivity(activity);
  }

  @Override
  public void inject(DeletePasswordListActivity activity) {
    injectDeletePasswordListActivity(activity);
  }

  private LockPasswordListActivity injectLockPasswordListActivity(LockPasswordListActivity instance) {
    // The presenter comes from the memoized provider, so all three activity types injected through
    // one component instance receive the identical presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, lockPasswordListPresenterProvider.get());
    // Reads application() directly rather than through applicationProvider; checkNotNull throws a
    // NullPointerException with this message if AppComponent returns null.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddPasswordActivity injectAddPasswordActivity(AddPasswordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lockPasswordListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private DeletePasswordListActivity injectDeletePasswordListActivity(DeletePasswordListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, lockPasswordListPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null immediately with a NullPointerException, and calling a setter again
   * replaces the earlier value.
   */
  public static final class Builder {
    private LockPasswordListModule lockPasswordListModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder lockPasswordListModule(LockPasswordListModule lockPasswordListModule) {
      this.lockPasswordListModule = Preconditions.checkNotNull(lockPasswordListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the missing class if either setter was never called.
     * Each build creates a new component with its own memoized model, view and presenter, so two
     * components share none of them.
     */
    public LockPasswordListComponent build() {
      Preconditions.checkBuilderRequirement(lockPasswordListModule, LockPasswordListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLockPasswordListComponent(lockPasswordListModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to Provider without caching, so every get() calls
   * AppComponent again and fails with a NullPointerException on a null result.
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
   * Same uncached adapter for application(); both the model factory and the presenter factory draw
   * from it.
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
   * Uncached adapter for rxErrorHandler(); only the presenter factory uses it.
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
   * Uncached adapter for appManager(); only the presenter factory uses it.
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
