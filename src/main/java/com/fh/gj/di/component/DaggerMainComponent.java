/*
 * Builds the objects for MainActivity by hand and injects them. The builder must receive both a
 * MainModule and an AppComponent before build. inject creates a fresh MainModel from the
 * repository manager and lets the module turn it into the contract model. It builds the presenter
 * from that model and the module's view, then sets the presenter's error handler, application and
 * app manager. Finally it gives the presenter and the application to the activity. No instance is
 * cached, so each inject call produces a new model and presenter.
 */
package com.fh.gj.di.component;

import com.fh.gj.activity.MainActivity;
import com.fh.gj.di.module.MainModule;
import com.fh.gj.di.module.MainModule_ProvideMainModelFactory;
import com.fh.gj.di.module.MainModule_ProvideMainViewFactory;
import com.fh.gj.mvp.contract.MainContract;
import com.fh.gj.mvp.model.MainModel;
import com.fh.gj.mvp.presenter.MainPresenter;
import com.fh.gj.mvp.presenter.MainPresenter_Factory;
import com.fh.gj.mvp.presenter.MainPresenter_MembersInjector;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerMainComponent implements MainComponent {
  private final AppComponent appComponent;

  private final MainModule mainModule;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerMainComponent(MainModule mainModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.mainModule = mainModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new model is created on every call, since nothing here is scoped.
   */
  private MainModel getMainModel() {
    // Fails with a NullPointerException carrying this message if the AppComponent returns null.
    return new MainModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private MainContract.Model getModel() {
    return MainModule_ProvideMainModelFactory.provideMainModel(mainModule, getMainModel());
  }

  private MainPresenter getMainPresenter() {
    // The presenter is constructed first and then gets its member fields, so the constructor
    // cannot use those fields.
    return injectMainPresenter(MainPresenter_Factory.newInstance(getModel(), MainModule_ProvideMainViewFactory.provideMainView(mainModule)));
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainPresenter injectMainPresenter(MainPresenter instance) {
    MainPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    MainPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The presenter is fully injected before the activity receives it.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder mainModule(MainModule mainModule) {
      // A null module is rejected here rather than later in build.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MainComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(mainModule, MainModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(mainModule, appComponent);
    }
  }
}
