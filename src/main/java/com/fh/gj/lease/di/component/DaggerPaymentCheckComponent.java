/*
 * Gives the payment-check screens, two activities and one fragment, a shared presenter and the
 * Application. The Builder needs a PaymentCheckModule and an AppComponent, and the constructor
 * then runs initialize once. initialize wraps four AppComponent lookups, builds the model from the
 * repository manager and Application, and builds the presenter from the model, the view from the
 * module, the error handler, the Application and the AppManager. Because those last providers are
 * cached, both activities and the fragment receive one presenter when injected by the same
 * component instance.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.PaymentCheckModule;
import com.fh.gj.lease.di.module.PaymentCheckModule_ProvidePaymentCheckModelFactory;
import com.fh.gj.lease.di.module.PaymentCheckModule_ProvidePaymentCheckViewFactory;
import com.fh.gj.lease.mvp.contract.PaymentCheckContract;
import com.fh.gj.lease.mvp.model.check.PaymentCheckModel;
import com.fh.gj.lease.mvp.model.check.PaymentCheckModel_Factory;
import com.fh.gj.lease.mvp.presenter.check.PaymentCheckPresenter;
import com.fh.gj.lease.mvp.presenter.check.PaymentCheckPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.check.PaymentCheckActivity;
import com.fh.gj.lease.mvp.ui.activity.check.PaymentCheckDetailActivity;
import com.fh.gj.lease.mvp.ui.fragment.check.PaymentCheckFragment;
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
 * Injector for PaymentCheckActivity, PaymentCheckDetailActivity, PaymentCheckFragment. It takes its model and view from PaymentCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerPaymentCheckComponent implements PaymentCheckComponent {
  /**
   * Assigned in initialize and used there only, as the model factory's input.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Passed to both the model factory and the presenter factory; it re-reads
   * appComponent.application() on every get().
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Only the presenter factory takes this provider.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<PaymentCheckModel> paymentCheckModelProvider;

  private Provider<PaymentCheckContract.Model> providePaymentCheckModelProvider;

  private Provider<PaymentCheckContract.View> providePaymentCheckViewProvider;

  /**
   * The first get() builds the model, view and presenter in turn. Further calls, from any of the
   * three inject methods, return the same presenter.
   */
  private Provider<PaymentCheckPresenter> paymentCheckPresenterProvider;

  /**
   * Needed after initialize because each inject method calls application() here directly.
   */
  private final AppComponent appComponent;

  private DaggerPaymentCheckComponent(PaymentCheckModule paymentCheckModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize runs exactly once, before the constructor returns, so every provider field is set
    // by the time inject can be called.
    initialize(paymentCheckModuleParam, appComponentParam);
  }

  /**
   * Instances come only from this Builder, since the constructors are private.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final PaymentCheckModule paymentCheckModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one PaymentCheckModel per component instance, created lazily on first get().
    this.paymentCheckModelProvider =
        DoubleCheck.provider(PaymentCheckModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Uses paymentCheckModelProvider, so it has to come after that field's assignment; otherwise
    // the factory would get null.
    this.providePaymentCheckModelProvider =
        DoubleCheck.provider(
            PaymentCheckModule_ProvidePaymentCheckModelFactory.create(
                paymentCheckModuleParam, paymentCheckModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.providePaymentCheckViewProvider =
        DoubleCheck.provider(
            PaymentCheckModule_ProvidePaymentCheckViewFactory.create(paymentCheckModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.paymentCheckPresenterProvider =
        DoubleCheck.provider(
            PaymentCheckPresenter_Factory.create(
                providePaymentCheckModelProvider,
                providePaymentCheckViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(PaymentCheckActivity activity) {
    injectPaymentCheckActivity(activity);
  }

  @Override
  public void inject(PaymentCheckDetailActivity activity) {
    injectPaymentCheckDetailActivity(activity);
  }

  @Override
  public void inject(PaymentCheckFragment fragment) {
    injectPaymentCheckFragment(fragment);
  }

  /**
   * Sets the presenter, then the Application. If application() returns null, a
   * NullPointerException with this message is thrown, with the presenter already injected.
   */
  private PaymentCheckActivity injectPaymentCheckActivity(PaymentCheckActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, paymentCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Reads the same cached provider as injectPaymentCheckActivity, so both activities get the same
   * presenter when injected by one component.
   */
  private PaymentCheckDetailActivity injectPaymentCheckDetailActivity(PaymentCheckDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, paymentCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The fragment also shares that presenter; only the members injector differs from the activity
   * paths.
   */
  private PaymentCheckFragment injectPaymentCheckFragment(PaymentCheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, paymentCheckPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The last value given to each setter is kept. Separate build() calls yield separate components,
   * each with its own presenter.
   */
  public static final class Builder {
    private PaymentCheckModule paymentCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder paymentCheckModule(PaymentCheckModule paymentCheckModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.paymentCheckModule = Preconditions.checkNotNull(paymentCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PaymentCheckComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(paymentCheckModule, PaymentCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPaymentCheckComponent(paymentCheckModule, appComponent);
    }
  }

  /**
   * No caching: each get() calls appComponent.repositoryManager() again and throws
   * NullPointerException with this message on null.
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
   * This is the provider the model and presenter factories receive, separate from the direct
   * application() calls in the inject methods.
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
   * Forwards to appComponent.appManager() on each call; only the presenter factory reads it.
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
