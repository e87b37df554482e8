/*
 * Wires the bill-check screens together. A Builder takes a BillCheckModule and an AppComponent,
 * build() creates the component, and initialize() links providers so a BillCheckPresenter is built
 * from the module's model and view plus the repository manager, error handler, application and app
 * manager from AppComponent. The three inject() overloads, for BillCheckActivity,
 * BillCheckDetailActivity and BillCheckFragment, all pull from one memoized presenter provider.
 * Targets injected through the same component therefore share a single presenter and view. The
 * activities go through the activity member injectors, while the fragment goes through the
 * fragment ones.
 */
package com.fh.gj.lease.di.component;

import android.app.Application;

import com.fh.gj.lease.di.module.BillCheckModule;
import com.fh.gj.lease.di.module.BillCheckModule_ProvideBillCheckModelFactory;
import com.fh.gj.lease.di.module.BillCheckModule_ProvideBillCheckViewFactory;
import com.fh.gj.lease.mvp.contract.BillCheckContract;
import com.fh.gj.lease.mvp.model.check.BillCheckModel;
import com.fh.gj.lease.mvp.model.check.BillCheckModel_Factory;
import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter;
import com.fh.gj.lease.mvp.presenter.check.BillCheckPresenter_Factory;
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckActivity;
import com.fh.gj.lease.mvp.ui.activity.check.BillCheckDetailActivity;
import com.fh.gj.lease.mvp.ui.fragment.check.BillCheckFragment;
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
 * Injector for BillCheckActivity, BillCheckDetailActivity, BillCheckFragment. It takes its model and view from BillCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerBillCheckComponent implements BillCheckComponent {
  /**
   * Adapter over AppComponent.repositoryManager(), consumed only by the model factory.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<BillCheckModel> billCheckModelProvider;

  private Provider<BillCheckContract.Model> provideBillCheckModelProvider;

  private Provider<BillCheckContract.View> provideBillCheckViewProvider;

  /**
   * One memoized presenter shared by all three injection targets of this component instance.
   */
  private Provider<BillCheckPresenter> billCheckPresenterProvider;

  private final AppComponent appComponent;

  /**
   * AppComponent is kept in a field as well as passed on, because the inject methods read
   * application() from it directly.
   */
  private DaggerBillCheckComponent(BillCheckModule billCheckModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(billCheckModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final BillCheckModule billCheckModuleParam, final AppComponent appComponentParam) {
    // These adapters must exist before the factories below capture them; moving the assignments
    // later would pass null providers into the model and presenter factories.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one BillCheckModel per component instance, created lazily on first get().
    this.billCheckModelProvider =
        DoubleCheck.provider(BillCheckModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The module's provide method sees the single cached BillCheckModel and itself runs at most
    // once per component, because of the DoubleCheck wrapper.
    this.provideBillCheckModelProvider =
        DoubleCheck.provider(
            BillCheckModule_ProvideBillCheckModelFactory.create(
                billCheckModuleParam, billCheckModelProvider));
    // The view is taken from the module instance passed to the builder.
    this.provideBillCheckViewProvider =
        DoubleCheck.provider(
            BillCheckModule_ProvideBillCheckViewFactory.create(billCheckModuleParam));
    // This step comes last because it uses the model, view and app providers.
    this.billCheckPresenterProvider =
        DoubleCheck.provider(
            BillCheckPresenter_Factory.create(
                provideBillCheckModelProvider,
                provideBillCheckViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  @Override
  public void inject(BillCheckActivity activity) {
    // Injecting the detail activity after the list activity through the same component reuses the
    // presenter already created by the first injection.
    injectBillCheckActivity(activity);
  }

  @Override
  public void inject(BillCheckDetailActivity activity) {
    injectBillCheckDetailActivity(activity);
  }

  @Override
  public void inject(BillCheckFragment fragment) {
    // The fragment receives the same presenter instance as any activity injected by this
    // component, since all three paths call billCheckPresenterProvider.get().
    injectBillCheckFragment(fragment);
  }

  private BillCheckActivity injectBillCheckActivity(BillCheckActivity instance) {
    // The first get() across any of the three targets builds the model, view and presenter; later
    // calls return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, billCheckPresenterProvider.get());
    // A null application() from AppComponent throws NullPointerException here, after the presenter
    // has already been set on the instance.
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BillCheckDetailActivity injectBillCheckDetailActivity(BillCheckDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, billCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private BillCheckFragment injectBillCheckFragment(BillCheckFragment instance) {
    // Uses the fragment member injector for mPresenter; the memoized provider ensures it is not a
    // fresh presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, billCheckPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each build() yields an independent component with its own cached model, view and presenter;
   * repeated setter calls overwrite the stored value.
   */
  public static final class Builder {
    private BillCheckModule billCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder billCheckModule(BillCheckModule billCheckModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.billCheckModule = Preconditions.checkNotNull(billCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public BillCheckComponent build() {
      // If either setter was skipped, build() fails with IllegalStateException.
      Preconditions.checkBuilderRequirement(billCheckModule, BillCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Reached only after both requirements pass, so the constructor never sees a null module or
      // AppComponent.
      return new DaggerBillCheckComponent(billCheckModule, appComponent);
    }
  }

  /**
   * Delegates to AppComponent on each get() with no caching of its own.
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
   * Needed only by the presenter factory; the AppManager is looked up lazily when the presenter is
   * first made.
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
