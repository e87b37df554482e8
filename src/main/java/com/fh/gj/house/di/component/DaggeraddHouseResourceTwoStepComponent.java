/*
 * Supplies AddHouseResourceTwoStepActivity with its presenter and Application. build() checks that
 * a view and an AppComponent were given. initialize then links four AppComponent adapters, the
 * memoized addHouseResourceTwoStepModel, the view and the memoized presenter. Nothing is
 * constructed until inject() first asks for the presenter. The model is made from the repository
 * manager and Application, then passed to the presenter as the contract model together with the
 * view, RxErrorHandler, Application and AppManager.
 */
package com.fh.gj.house.di.component;

import android.app.Application;

import com.fh.gj.house.mvp.contract.addHouseResourceTwoStepContract;
import com.fh.gj.house.mvp.model.addHouseResourceTwoStepModel;
import com.fh.gj.house.mvp.model.addHouseResourceTwoStepModel_Factory;
import com.fh.gj.house.mvp.presenter.addHouseResourceTwoStepPresenter;
import com.fh.gj.house.mvp.presenter.addHouseResourceTwoStepPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AddHouseResourceTwoStepActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for AddHouseResourceTwoStepActivity.
 */
public final class DaggeraddHouseResourceTwoStepComponent implements addHouseResourceTwoStepComponent {
  /**
   * Each adapter holds AppComponent and fetches its value again on every get().
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so at most one addHouseResourceTwoStepModel exists per component.
   */
  private Provider<addHouseResourceTwoStepModel> addHouseResourceTwoStepModelProvider;

  /**
   * Points at the concrete model provider itself, so the presenter gets that single memoized model
   * through the contract type.
   */
  private Provider<addHouseResourceTwoStepContract.Model> contractModelProvider;

  /**
   * Fixed provider around the builder's non-null view.
   */
  private Provider<addHouseResourceTwoStepContract.View> viewProvider;

  /**
   * Memoized; a second inject through the same component reuses the presenter made by the first.
   */
  private Provider<addHouseResourceTwoStepPresenter> addHouseResourceTwoStepPresenterProvider;

  /**
   * Read directly in injection to obtain the Application.
   */
  private final AppComponent appComponent;

  /**
   * Called only from build(), once both arguments are known to be non-null.
   */
  private DaggeraddHouseResourceTwoStepComponent(AppComponent appComponentParam, addHouseResourceTwoStepContract.View viewParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, viewParam);
  }

  /**
   * Hands out a fresh builder each time; no state is shared between builders.
   */
  public static addHouseResourceTwoStepComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create() stores the provider values passed at that moment, so the model provider must
   * exist before the presenter factory is created; reordering these lines would hand it null.
   */
  private void initialize(final AppComponent appComponentParam,
      final addHouseResourceTwoStepContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.addHouseResourceTwoStepModelProvider =
        DoubleCheck.provider(addHouseResourceTwoStepModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // The @Binds method adds no factory: the contract model is the addHouseResourceTwoStepModel provider.
    this.contractModelProvider = (Provider) addHouseResourceTwoStepModelProvider;
    // get() returns viewParam itself and never calls anything else.
    this.viewProvider = InstanceFactory.create(viewParam);
    // Positional arguments for addHouseResourceTwoStepPresenter_Factory.create: contract model,
    // view, error handler, application, app manager.
    this.addHouseResourceTwoStepPresenterProvider =
        DoubleCheck.provider(addHouseResourceTwoStepPresenter_Factory.create(contractModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider));
  }

  @Override
  public void inject(AddHouseResourceTwoStepActivity activity) {
    injectAddHouseResourceTwoStepActivity(activity);
  }

  /**
   * The first presenter get() creates the model and the presenter. The Application is then fetched
   * from AppComponent, and a null value throws NullPointerException rather than being injected.
   */
  private AddHouseResourceTwoStepActivity injectAddHouseResourceTwoStepActivity(AddHouseResourceTwoStepActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, addHouseResourceTwoStepPresenterProvider.get());
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Null in view(...) or appComponent(...) throws NullPointerException immediately. If either was
   * never set, build() throws IllegalStateException for that type; repeated calls keep the latest
   * value.
   */
  private static final class Builder implements addHouseResourceTwoStepComponent.Builder {
    private addHouseResourceTwoStepContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(addHouseResourceTwoStepContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public addHouseResourceTwoStepComponent build() {
      Preconditions.checkBuilderRequirement(view, addHouseResourceTwoStepContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggeraddHouseResourceTwoStepComponent(appComponent, view);
    }
  }

  /**
   * Delegates to repositoryManager() on every call; a null return throws NullPointerException with
   * the quoted message.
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
   * Asks AppComponent for the AppManager each time and rejects null the same way.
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
