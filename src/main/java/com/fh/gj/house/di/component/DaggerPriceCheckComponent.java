/*
 * Injects PriceCheckActivity and PriceCheckFragment with a presenter and the Application. The
 * builder requires both PriceCheckModule and AppComponent, and the private constructor wires the
 * providers once in initialize(). The repository manager and Application produce the model, the
 * module turns it into the contract model, and the presenter combines that with the module's view,
 * the error handler, the Application and the AppManager. The activity and fragment paths differ
 * only in which base-class injectors they call; both read the same presenter provider.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.PriceCheckModule;
import com.fh.gj.house.di.module.PriceCheckModule_ProvidePriceCheckModelFactory;
import com.fh.gj.house.di.module.PriceCheckModule_ProvidePriceCheckViewFactory;
import com.fh.gj.house.mvp.contract.PriceCheckContract;
import com.fh.gj.house.mvp.model.PriceCheckModel;
import com.fh.gj.house.mvp.model.PriceCheckModel_Factory;
import com.fh.gj.house.mvp.presenter.PriceCheckPresenter;
import com.fh.gj.house.mvp.presenter.PriceCheckPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.PriceCheckActivity;
import com.fh.gj.house.mvp.ui.fragment.PriceCheckFragment;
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
 * Injector for PriceCheckActivity, PriceCheckFragment. It takes its model and view from PriceCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerPriceCheckComponent implements PriceCheckComponent {
  /**
   * These four AppComponent-backed providers do not cache; each get() calls the AppComponent again
   * and rejects null.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PriceCheckModel> priceCheckModelProvider;

  /**
   * Contract-typed model produced by the module from priceCheckModelProvider; this, not the
   * concrete model, goes to the presenter.
   */
  private Provider<PriceCheckContract.Model> providePriceCheckModelProvider;

  /**
   * The view comes from the module alone and is wrapped in DoubleCheck, so the presenter always
   * receives one view object per component.
   */
  private Provider<PriceCheckContract.View> viewProvider;

  private Provider<PriceCheckPresenter> priceCheckPresenterProvider;

  /**
   * Used at injection time to read application() directly rather than through applicationProvider.
   */
  private final AppComponent appComponent;

  private DaggerPriceCheckComponent(PriceCheckModule priceCheckModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(priceCheckModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every create() captures the provider fields passed to it at that moment. So the AppComponent
   * providers are set first and each wrapped provider before its consumer; reordering would give a
   * factory a null provider.
   */
  private void initialize(final PriceCheckModule priceCheckModuleParam, final AppComponent appComponentParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.priceCheckModelProvider =
        DoubleCheck.provider(PriceCheckModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Relies on priceCheckModelProvider having been assigned just above.
    this.providePriceCheckModelProvider =
        DoubleCheck.provider(
            PriceCheckModule_ProvidePriceCheckModelFactory.create(
                priceCheckModuleParam, priceCheckModelProvider));
    this.viewProvider = DoubleCheck.provider(PriceCheckModule_ProvidePriceCheckViewFactory.create(priceCheckModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.priceCheckPresenterProvider =
        DoubleCheck.provider(
            PriceCheckPresenter_Factory.create(
                providePriceCheckModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Overload for the activity; Java picks between this and the fragment version by the argument's
   * static type.
   */
  @Override
  public void inject(PriceCheckActivity activity) {
    injectPriceCheckActivity(activity);
  }

  @Override
  public void inject(PriceCheckFragment fragment) {
    injectPriceCheckFragment(fragment);
  }

  /**
   * Sets the presenter through the base activity injector, then the Application through the common
   * activity injector, and returns the same instance.
   */
  private PriceCheckActivity injectPriceCheckActivity(PriceCheckActivity instance) {
    // If this is the first injection on the component, this get() builds the model, contract
    // model, view and presenter; an exception from any of those surfaces here.
    BaseActivity_MembersInjector.injectMPresenter(instance, priceCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors the activity path with the fragment base-class injectors, in the same order: presenter
   * first, then Application.
   */
  private PriceCheckFragment injectPriceCheckFragment(PriceCheckFragment instance) {
    // This reads the same provider as the activity path, so whichever target is injected first
    // triggers construction and the other gets the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, priceCheckPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters replace earlier values. Each build() creates a separate component with its own cached
   * model, view and presenter, though all share the same module object.
   */
  public static final class Builder {
    private PriceCheckModule priceCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder priceCheckModule(PriceCheckModule priceCheckModule) {
      // A null module throws NullPointerException immediately.
      this.priceCheckModule = Preconditions.checkNotNull(priceCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PriceCheckComponent build() {
      // build() throws IllegalStateException naming the class if either input was never set.
      Preconditions.checkBuilderRequirement(priceCheckModule, PriceCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPriceCheckComponent(priceCheckModule, appComponent);
    }
  }

  /**
   * This adapter and the three below expose single AppComponent accessors as Providers so the
   * factories in initialize() can take them. Each get() throws NullPointerException when the
   * accessor returns null.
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
      // Called again on each get(), since this adapter caches nothing; the presenter factory holds
      // this provider, not a fixed AppManager.
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
