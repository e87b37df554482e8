/*
 * Supplies one shared presenter and the application to both MeterCheckActivity and
 * MeterCheckFragment. A Builder requires a MeterCheckModule and an AppComponent, and the private
 * constructor links every provider in initialize() before either inject method can be called.
 * Presenter, model and view are cached per component instance. Because of that caching, an
 * activity and a fragment injected through the same component receive the identical presenter,
 * whichever of them is injected first. The activity and fragment paths differ only in which
 * base-class member injectors set their fields.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.di.module.MeterCheckModule;
import com.fh.gj.house.di.module.MeterCheckModule_ProvideMeterCheckModelFactory;
import com.fh.gj.house.di.module.MeterCheckModule_ProvideMeterCheckViewFactory;
import com.fh.gj.house.mvp.contract.MeterCheckContract;
import com.fh.gj.house.mvp.model.MeterCheckModel;
import com.fh.gj.house.mvp.model.MeterCheckModel_Factory;
import com.fh.gj.house.mvp.presenter.MeterCheckPresenter;
import com.fh.gj.house.mvp.presenter.MeterCheckPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.MeterCheckActivity;
import com.fh.gj.house.mvp.ui.fragment.MeterCheckFragment;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.fh.gj.res.BaseCommonFragment_MembersInjector;
import com.google.gson.Gson;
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
 * Injector for MeterCheckActivity, MeterCheckFragment. It takes its model and view from MeterCheckModule and the repository
 * manager, error handler and application from AppComponent.
 */
public final class DaggerMeterCheckComponent implements MeterCheckComponent {
  /**
   * Provider fields are assigned once in initialize() during construction and never replaced;
   * gsonProvider feeds only the model and appManagerProvider only the presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<MeterCheckModel> meterCheckModelProvider;

  private Provider<MeterCheckContract.Model> provideMeterCheckModelProvider;

  private Provider<MeterCheckContract.View> viewProvider;

  private Provider<MeterCheckPresenter> meterCheckPresenterProvider;

  /**
   * Held after construction so both inject helpers can read application() directly instead of
   * going through applicationProvider.
   */
  private final AppComponent appComponent;

  /**
   * Private, so a component is created only by Builder.build() with both arguments already
   * verified.
   */
  private DaggerMeterCheckComponent(MeterCheckModule meterCheckModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(meterCheckModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each create() stores the provider reference it is given at call time, so the adapters must be
   * assigned first, then the model, then the module binding, then the presenter; reordering would
   * pass null providers into a factory.
   */
  private void initialize(final MeterCheckModule meterCheckModuleParam, final AppComponent appComponentParam) {
    // Adapters never cache: each get() calls the AppComponent again.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    // DoubleCheck keeps one model per component instance, created lazily on first get().
    this.meterCheckModelProvider =
        DoubleCheck.provider(MeterCheckModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's binding sits on top of the cached MeterCheckModel and is itself cached, so the
    // module method runs at most once per component.
    this.provideMeterCheckModelProvider =
        DoubleCheck.provider(
            MeterCheckModule_ProvideMeterCheckModelFactory.create(
                meterCheckModuleParam, meterCheckModelProvider));
    // The view also comes from the module, not from the injected activity or fragment, and is
    // cached like the model.
    this.viewProvider = DoubleCheck.provider(MeterCheckModule_ProvideMeterCheckViewFactory.create(meterCheckModuleParam));
    // DoubleCheck keeps a single presenter per component, shared by every injected target.
    this.meterCheckPresenterProvider =
        DoubleCheck.provider(
            MeterCheckPresenter_Factory.create(
                provideMeterCheckModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                appManagerProvider));
  }

  /**
   * Both inject overloads discard their helper's return value and work by setting fields on the
   * given object.
   */
  @Override
  public void inject(MeterCheckActivity activity) {
    injectMeterCheckActivity(activity);
  }

  @Override
  public void inject(MeterCheckFragment fragment) {
    injectMeterCheckFragment(fragment);
  }

  private MeterCheckActivity injectMeterCheckActivity(MeterCheckActivity instance) {
    // The first get() constructs presenter, module model, MeterCheckModel and view; a later
    // fragment injection reuses these.
    BaseActivity_MembersInjector.injectMPresenter(instance, meterCheckPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Mirrors the activity path but uses the fragment member injectors, so the fragment's presenter
   * and application fields are filled the same way.
   */
  private MeterCheckFragment injectMeterCheckFragment(MeterCheckFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, meterCheckPresenterProvider.get());
    // Throws NullPointerException with this message if the AppComponent returns null for
    // application().
    BaseCommonFragment_MembersInjector.injectApplication(
        instance, Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Setters reject null with NullPointerException, and a second call to the same setter overwrites
   * the first value.
   */
  public static final class Builder {
    private MeterCheckModule meterCheckModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder meterCheckModule(MeterCheckModule meterCheckModule) {
      this.meterCheckModule = Preconditions.checkNotNull(meterCheckModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if the module or AppComponent was
     * never set.
     */
    public MeterCheckComponent build() {
      Preconditions.checkBuilderRequirement(meterCheckModule, MeterCheckModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMeterCheckComponent(meterCheckModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider; this and the following four adapters
   * query the AppComponent on each get() and throw NullPointerException with the shown message if
   * it returns null.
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

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
