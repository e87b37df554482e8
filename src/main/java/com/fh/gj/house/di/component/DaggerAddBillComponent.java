/*
 * Builds the add-bill screen's objects and hands them to an AddBillActivity. The builder collects
 * an AddBillModule and an AppComponent; initialize chains providers from repository manager to
 * model, to the module's model binding, and with the view and error handler to the presenter;
 * inject then sets the presenter and application on the activity. Wrapped providers cache their
 * object, so one component instance yields one presenter. build must succeed before inject is
 * called.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.AddBillModule;
import com.fh.gj.house.di.module.AddBillModule_ProvideAddBillModelFactory;
import com.fh.gj.house.di.module.AddBillModule_ProvideAddBillViewFactory;
import com.fh.gj.house.mvp.contract.AddBillContract;
import com.fh.gj.house.mvp.model.AddBillModel;
import com.fh.gj.house.mvp.model.AddBillModel_Factory;
import com.fh.gj.house.mvp.presenter.AddBillPresenter;
import com.fh.gj.house.mvp.presenter.AddBillPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AddBillActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddBillComponent implements AddBillComponent {
  /**
   * Each provider field is assigned once in initialize and only read afterwards.
   */
  private Provider<AddBillModel> addBillModelProvider;

  private Provider<AddBillContract.Model> provideAddBillModelProvider;

  private Provider<AddBillContract.View> provideAddBillViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<AddBillPresenter> addBillPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Held so inject can ask AppComponent for the application at injection time.
   */
  private final AppComponent appComponent;

  private DaggerAddBillComponent(AddBillModule addBillModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // initialize has to run here, because inject reads provider fields that are null until it
    // does.
    initialize(addBillModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final AddBillModule addBillModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck makes the first get() build the model and later calls return that same object;
    // the repository manager provider is created inline and stored in its field as a side effect.
    this.addBillModelProvider =
        DoubleCheck.provider(
            AddBillModel_Factory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
    // The module's model binding receives the cached AddBillModel provider, so the model and this
    // binding refer to one object.
    this.provideAddBillModelProvider =
        DoubleCheck.provider(
            AddBillModule_ProvideAddBillModelFactory.create(
                addBillModuleParam, addBillModelProvider));
    // The view comes from AddBillModule, not from a bound instance, so the module must already
    // hold the view.
    this.provideAddBillViewProvider =
        DoubleCheck.provider(
            AddBillModule_ProvideAddBillViewFactory.create(addBillModuleParam));
    // Not wrapped in DoubleCheck: each get() asks AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // Assigned last because create captures the provider references now; had the three providers
    // above still been null, the presenter factory would get nulls.
    this.addBillPresenterProvider =
        DoubleCheck.provider(
            AddBillPresenter_Factory.create(
                provideAddBillModelProvider, provideAddBillViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(AddBillActivity activity) {
    injectAddBillActivity(activity);
  }

  private AddBillActivity injectAddBillActivity(AddBillActivity instance) {
    // The first get() here triggers the whole chain: presenter, then model binding, model and
    // repository manager.
    BaseActivity_MembersInjector.injectMPresenter(instance, addBillPresenterProvider.get());
    // checkNotNull throws a NullPointerException with this message if AppComponent returns a null
    // application.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AddBillModule addBillModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder addBillModule(AddBillModule addBillModule) {
      // A null module is rejected right away with a NullPointerException instead of at build time.
      this.addBillModule = Preconditions.checkNotNull(addBillModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters are required; a missing one makes checkBuilderRequirement throw an
     * IllegalStateException naming the class.
     */
    public AddBillComponent build() {
      Preconditions.checkBuilderRequirement(addBillModule, AddBillModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAddBillComponent(addBillModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider with no caching of its own; caching
   * comes from the DoubleCheck around the model factory.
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
   * Same adapter for the error handler; a null from AppComponent throws a NullPointerException on
   * every get().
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

}
