/*
 * Injects MoreCertificateInfoActivity with a presenter and the Application. The presenter is built
 * from a view and model that come through MoreCertificateInfoModule, plus services read from a
 * shared AppComponent. Callers go through builder(), set both the module and the AppComponent, and
 * call build(); the constructor then runs initialize() once to chain the providers. Data flows
 * from the repository manager and Application into the model, then through the module into the
 * contract model. That model joins the module's view, the error handler, the Application and the
 * AppManager in the presenter. Only provider objects exist until inject() first asks for the
 * presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.MoreCertificateInfoModule;
import com.fh.gj.house.di.module.MoreCertificateInfoModule_ProvideMoreCertificateInfoModelFactory;
import com.fh.gj.house.di.module.MoreCertificateInfoModule_ProvideMoreCertificateInfoViewFactory;
import com.fh.gj.house.mvp.contract.MoreCertificateInfoContract;
import com.fh.gj.house.mvp.model.MoreCertificateInfoModel;
import com.fh.gj.house.mvp.model.MoreCertificateInfoModel_Factory;
import com.fh.gj.house.mvp.presenter.MoreCertificateInfoPresenter;
import com.fh.gj.house.mvp.presenter.MoreCertificateInfoPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.MoreCertificateInfoActivity;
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
 * Injector for MoreCertificateInfoActivity. 
 */
public final class DaggerMoreCertificateInfoComponent implements MoreCertificateInfoComponent {
  /**
   * None of these four providers caches its result; each get() calls the matching AppComponent
   * method again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  private Provider<MoreCertificateInfoModel> moreCertificateInfoModelProvider;

  /**
   * The module derives this contract-typed model from the concrete model above, and the presenter
   * receives this one rather than the concrete type.
   */
  private Provider<MoreCertificateInfoContract.Model> contractModelProvider;

  private Provider<MoreCertificateInfoContract.View> viewProvider;

  private Provider<MoreCertificateInfoPresenter> moreCertificateInfoPresenterProvider;

  /**
   * Held so injection can read application() directly from the AppComponent instead of going
   * through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerMoreCertificateInfoComponent(MoreCertificateInfoModule moreCertificateInfoModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(moreCertificateInfoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each create() captures the provider fields as they stand at that moment.
   * A provider must be assigned before any line that passes it on; moving a line above its inputs
   * would hand a null provider to a factory.
   */
  private void initialize(final MoreCertificateInfoModule moreCertificateInfoModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck builds the value on the first get() and returns that same object afterwards, so
    // one component holds exactly one model, contract model, view and presenter.
    this.moreCertificateInfoModelProvider =
        DoubleCheck.provider(MoreCertificateInfoModel_Factory.create(repositoryManagerProvider, applicationProvider));
    this.contractModelProvider =
        DoubleCheck.provider(MoreCertificateInfoModule_ProvideMoreCertificateInfoModelFactory.create(moreCertificateInfoModuleParam, moreCertificateInfoModelProvider));
    this.viewProvider =
        DoubleCheck.provider(MoreCertificateInfoModule_ProvideMoreCertificateInfoViewFactory.create(moreCertificateInfoModuleParam));
    // Arguments follow the presenter factory's parameter order: contract model, view, error
    // handler, Application, AppManager.
    this.moreCertificateInfoPresenterProvider =
        DoubleCheck.provider(MoreCertificateInfoPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(MoreCertificateInfoActivity activity) {
    injectMoreCertificateInfoActivity(activity);
  }

  /**
   * Calling inject twice on the same component gives both activities the same presenter object,
   * because of the DoubleCheck cache. A second component from a new build() makes a fresh one.
   */
  private MoreCertificateInfoActivity injectMoreCertificateInfoActivity(MoreCertificateInfoActivity instance) {
    // This get() is where the model, view and presenter are first constructed, so a failure in any
    // of their factories surfaces here.
    BaseActivity_MembersInjector.injectMPresenter(instance, moreCertificateInfoPresenterProvider.get());
    // A null Application from the AppComponent throws NullPointerException with this message
    // instead of being stored.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Calling a setter again replaces its value. One builder can build several components, which
   * share the module object but not the cached instances.
   */
  public static final class Builder {
    private MoreCertificateInfoModule moreCertificateInfoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder moreCertificateInfoModule(MoreCertificateInfoModule moreCertificateInfoModule) {
      this.moreCertificateInfoModule = Preconditions.checkNotNull(moreCertificateInfoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MoreCertificateInfoComponent build() {
      // An unset module or AppComponent makes build() throw IllegalStateException naming the
      // missing class.
      Preconditions.checkBuilderRequirement(moreCertificateInfoModule, MoreCertificateInfoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreCertificateInfoComponent(moreCertificateInfoModule, appComponent);
    }
  }

  /**
   * This class and the three below each wrap one AppComponent accessor as a Provider so the
   * factories can take it, and reject a null result with NullPointerException.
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
