/*
 * Wires a GeneralizeEntryActivity and a GeneralizeMenuFragment to one shared presenter. A Builder
 * takes a GeneralizeEntryModule and an AppComponent, and the constructor links all providers once.
 * The model feeds the module's model method, and that result and the module's view feed the
 * presenter along with the AppManager, Application and error handler. Because the presenter
 * provider is cached, an activity and fragment injected by the same component hold the same
 * presenter object. Build must precede both inject methods.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.GeneralizeEntryModule;
import com.fh.gj.house.di.module.GeneralizeEntryModule_ProvideGeneralizeEntryModelFactory;
import com.fh.gj.house.di.module.GeneralizeEntryModule_ProvideGeneralizeEntryViewFactory;
import com.fh.gj.house.mvp.contract.GeneralizeEntryContract;
import com.fh.gj.house.mvp.model.GeneralizeEntryModel;
import com.fh.gj.house.mvp.model.GeneralizeEntryModel_Factory;
import com.fh.gj.house.mvp.presenter.GeneralizeEntryPresenter;
import com.fh.gj.house.mvp.presenter.GeneralizeEntryPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.GeneralizeEntryActivity;
import com.fh.gj.house.mvp.ui.fragment.GeneralizeMenuFragment;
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
 * Injector for GeneralizeEntryActivity, GeneralizeMenuFragment.
 */
public final class DaggerGeneralizeEntryComponent implements GeneralizeEntryComponent {
  /**
   * The four delegate fields are filled first in initialize and query AppComponent on every get().
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<GeneralizeEntryModel> generalizeEntryModelProvider;

  /**
   * DoubleCheck makes the module's model method run at most once, with the single cached model as
   * input.
   */
  private Provider<GeneralizeEntryContract.Model> provideGeneralizeEntryModelProvider;

  /**
   * Cached once per component, so both injection targets reach a presenter built around the same
   * view.
   */
  private Provider<GeneralizeEntryContract.View> provideGeneralizeEntryViewProvider;

  /**
   * One instance per component, created on the first injection of either target.
   */
  private Provider<GeneralizeEntryPresenter> generalizeEntryPresenterProvider;

  private final AppComponent appComponent;

  private DaggerGeneralizeEntryComponent(GeneralizeEntryModule generalizeEntryModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(generalizeEntryModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before their users because each create call stores the provider
   * references it is handed, so a later assignment would leave a null inside that factory.
   */
  private void initialize(final GeneralizeEntryModule generalizeEntryModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.generalizeEntryModelProvider =
        DoubleCheck.provider(GeneralizeEntryModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.provideGeneralizeEntryModelProvider =
        DoubleCheck.provider(GeneralizeEntryModule_ProvideGeneralizeEntryModelFactory.create(generalizeEntryModuleParam, generalizeEntryModelProvider));
    this.provideGeneralizeEntryViewProvider =
        DoubleCheck.provider(GeneralizeEntryModule_ProvideGeneralizeEntryViewFactory.create(generalizeEntryModuleParam));
    // The argument order, AppManager then Application then error handler, follows this presenter
    // factory's create parameters and differs from the presenters in the other components.
    this.generalizeEntryPresenterProvider =
        DoubleCheck.provider(GeneralizeEntryPresenter_Factory.create(provideGeneralizeEntryModelProvider, provideGeneralizeEntryViewProvider, appManagerProvider, applicationProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(GeneralizeEntryActivity activity) {
    injectGeneralizeEntryActivity(activity);
  }

  /**
   * Overload for the fragment. It uses the same component state, so calling both inject methods
   * shares one presenter.
   */
  @Override
  public void inject(GeneralizeMenuFragment fragment) {
    injectGeneralizeMenuFragment(fragment);
  }

  /**
   * Presenter first, then Application from AppComponent. A null application() throws
   * NullPointerException rather than leaving the field null.
   */
  private GeneralizeEntryActivity injectGeneralizeEntryActivity(GeneralizeEntryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, generalizeEntryPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same steps as for the activity, but through the fragment member injectors. The presenter
   * object is the cached one, not a new instance.
   */
  private GeneralizeMenuFragment injectGeneralizeMenuFragment(GeneralizeMenuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, generalizeEntryPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters throw NullPointerException on null at once. A repeated setter call replaces the stored
   * value.
   */
  public static final class Builder {
    private GeneralizeEntryModule generalizeEntryModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder generalizeEntryModule(GeneralizeEntryModule generalizeEntryModule) {
      this.generalizeEntryModule = Preconditions.checkNotNull(generalizeEntryModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the type if either part is unset. Each call yields a
     * separate component, so an activity and fragment share a presenter only when injected by the
     * same built instance.
     */
    public GeneralizeEntryComponent build() {
      Preconditions.checkBuilderRequirement(generalizeEntryModule, GeneralizeEntryModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGeneralizeEntryComponent(generalizeEntryModule, appComponent);
    }
  }

  /**
   * Reads AppComponent on every get() with no caching here, turning a null return into
   * NullPointerException. The Application, repository-manager and error-handler providers that
   * follow work identically.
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
