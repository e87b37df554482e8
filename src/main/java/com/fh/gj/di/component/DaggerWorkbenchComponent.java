/*
 * Creates WorkbenchFragment's dependencies and injects them, mirroring the main-screen component
 * for a fragment. A Builder collects a WorkbenchModule and the application-wide AppComponent, and
 * build refuses to continue if either is missing. When inject runs, it makes a new WorkbenchModel
 * over the repository manager and passes it through the module's provider to get the contract
 * model. A presenter is then created from that model and the module's view. The presenter receives
 * the error handler, application and app manager, and the fragment receives the presenter and the
 * application. Every call builds new instances, because no provider is cached.
 */
package com.fh.gj.di.component;

import com.fh.gj.di.module.WorkbenchModule;
import com.fh.gj.di.module.WorkbenchModule_ProvideWorkbenchFragmentModelFactory;
import com.fh.gj.di.module.WorkbenchModule_ProvideWorkbenchFragmentViewFactory;
import com.fh.gj.fragment.WorkbenchFragment;
import com.fh.gj.mvp.contract.WorkbenchContract;
import com.fh.gj.mvp.model.WorkbenchModel;
import com.fh.gj.mvp.presenter.WorkbenchPresenter;
import com.fh.gj.mvp.presenter.WorkbenchPresenter_Factory;
import com.fh.gj.mvp.presenter.WorkbenchPresenter_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.Preconditions;

public final class DaggerWorkbenchComponent implements WorkbenchComponent {
  private final AppComponent appComponent;

  private final WorkbenchModule workbenchModule;

  /**
   * Reached only through Builder.build, so both fields are non-null for the component's lifetime.
   */
  private DaggerWorkbenchComponent(WorkbenchModule workbenchModuleParam,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    this.workbenchModule = workbenchModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call yields a separate model, so two inject calls never share one.
   */
  private WorkbenchModel getWorkbenchModel() {
    return new WorkbenchModel(Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"));
  }

  private WorkbenchContract.Model getModel() {
    // The module decides which contract model the presenter sees, and the concrete WorkbenchModel
    // is only its input.
    return WorkbenchModule_ProvideWorkbenchFragmentModelFactory.provideWorkbenchFragmentModel(workbenchModule, getWorkbenchModel());
  }

  private WorkbenchPresenter getWorkbenchPresenter() {
    // Construction comes before member injection, so the three injected fields are set only after
    // the constructor returns.
    return injectWorkbenchPresenter(WorkbenchPresenter_Factory.newInstance(getModel(), WorkbenchModule_ProvideWorkbenchFragmentViewFactory.provideWorkbenchFragmentView(workbenchModule)));
  }

  @Override
  public void inject(WorkbenchFragment workbenchFragment) {
    injectWorkbenchFragment(workbenchFragment);
  }

  private WorkbenchPresenter injectWorkbenchPresenter(WorkbenchPresenter instance) {
    // Each AppComponent value is null-checked, and a null result throws with the shared message
    // before the presenter is used.
    WorkbenchPresenter_MembersInjector.injectMErrorHandler(instance, Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"));
    WorkbenchPresenter_MembersInjector.injectMApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    WorkbenchPresenter_MembersInjector.injectMAppManager(instance, Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
    // The fragment's base presenter field is set before its application field.
    BaseFragment_MembersInjector.injectMPresenter(instance, getWorkbenchPresenter());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private WorkbenchModule workbenchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder workbenchModule(WorkbenchModule workbenchModule) {
      // Passing null throws at once, so a missing module shows up where it is set.
      this.workbenchModule = Preconditions.checkNotNull(workbenchModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public WorkbenchComponent build() {
      // Both requirements are checked before construction, and a missing one throws
      // IllegalStateException naming its type.
      Preconditions.checkBuilderRequirement(workbenchModule, WorkbenchModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWorkbenchComponent(workbenchModule, appComponent);
    }
  }
}
