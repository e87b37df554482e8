/*
 * Provides the submission screens, an activity and two fragments, with one presenter per component
 * instance plus the Application. The Builder takes a MySubmitModule and an AppComponent, and the
 * constructor calls initialize once. initialize turns four AppComponent methods into uncached
 * providers and feeds the repository manager and Application to the model. The presenter then gets
 * the model, the view from the module, the error handler, the Application and the AppManager.
 * Since the model, view and presenter providers are cached, all three targets injected by one
 * instance share the same presenter.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.MySubmitModule;
import com.fh.gj.lease.di.module.MySubmitModule_ProvideMySubmitModelFactory;
import com.fh.gj.lease.di.module.MySubmitModule_ProvideMySubmitViewFactory;
import com.fh.gj.lease.mvp.contract.MySubmitContract;
import com.fh.gj.lease.mvp.model.MySubmitModel;
import com.fh.gj.lease.mvp.model.MySubmitModel_Factory;
import com.fh.gj.lease.mvp.presenter.MySubmitPresenter;
import com.fh.gj.lease.mvp.presenter.MySubmitPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.MySubmitActivity;
import com.fh.gj.lease.mvp.ui.fragment.MyOverSubmitFragment;
import com.fh.gj.lease.mvp.ui.fragment.MyUnderwaySubmitFragment;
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
 * Injector for MySubmitActivity, MyUnderwaySubmitFragment, MyOverSubmitFragment. It takes its model and view from MySubmitModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerMySubmitComponent implements MySubmitComponent {
  /**
   * Set only in initialize and consumed only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Shared by the model factory and the presenter factory; each get() calls
   * appComponent.application() again.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Consumed only by the presenter factory.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<MySubmitModel> mySubmitModelProvider;

  private Provider<MySubmitContract.Model> provideMySubmitModelProvider;

  private Provider<MySubmitContract.View> provideMySubmitViewProvider;

  /**
   * Creates the presenter on its first get() and returns that same object afterwards, for the
   * activity and both fragments alike.
   */
  private Provider<MySubmitPresenter> mySubmitPresenterProvider;

  /**
   * The inject methods read application() from here directly on each injection.
   */
  private final AppComponent appComponent;

  private DaggerMySubmitComponent(MySubmitModule mySubmitModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize is called only here, once, so no inject method can see an unassigned provider.
    initialize(mySubmitModuleParam, appComponentParam);
  }

  /**
   * The only entry point, since the constructors are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final MySubmitModule mySubmitModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one MySubmitModel per component instance, created lazily on first get().
    this.mySubmitModelProvider =
        DoubleCheck.provider(MySubmitModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Depends on mySubmitModelProvider having been assigned just above; reversing the two
    // statements would pass a null provider into the factory.
    this.provideMySubmitModelProvider =
        DoubleCheck.provider(
            MySubmitModule_ProvideMySubmitModelFactory.create(
                mySubmitModuleParam, mySubmitModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideMySubmitViewProvider =
        DoubleCheck.provider(
            MySubmitModule_ProvideMySubmitViewFactory.create(mySubmitModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.mySubmitPresenterProvider =
        DoubleCheck.provider(
            MySubmitPresenter_Factory.create(
                provideMySubmitModelProvider,
                provideMySubmitViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MySubmitActivity activity) {
    injectMySubmitActivity(activity);
  }

  @Override
  public void inject(MyUnderwaySubmitFragment fragment) {
    injectMyUnderwaySubmitFragment(fragment);
  }

  @Override
  public void inject(MyOverSubmitFragment fragment) {
    injectMyOverSubmitFragment(fragment);
  }

  /**
   * The presenter goes in first, then the Application. A failure while building the presenter
   * leaves the Application unset. A null application() throws with this message after the
   * presenter is already set.
   */
  private MySubmitActivity injectMySubmitActivity(MySubmitActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mySubmitPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same cached presenter as injectMySubmitActivity, so the activity and this fragment share it
   * when injected by one component.
   */
  private MyUnderwaySubmitFragment injectMyUnderwaySubmitFragment(MyUnderwaySubmitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mySubmitPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Identical to the other fragment path apart from the parameter type.
   */
  private MyOverSubmitFragment injectMyOverSubmitFragment(MyOverSubmitFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mySubmitPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters can be repeated, and the last value is kept. Every build() gives a fresh component
   * whose presenter is not shared with earlier builds.
   */
  public static final class Builder {
    private MySubmitModule mySubmitModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mySubmitModule(MySubmitModule mySubmitModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.mySubmitModule = Preconditions.checkNotNull(mySubmitModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MySubmitComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(mySubmitModule, MySubmitModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMySubmitComponent(mySubmitModule, appComponent);
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on every get() with no caching, and throws
   * NullPointerException with this message if the result is null.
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

  /**
   * Same forwarding pattern for the AppManager, which only the presenter uses.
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
