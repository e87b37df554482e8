/*
 * Supplies one presenter to an account detail activity and its consume and recharge detail
 * fragments. Builder.build() needs a DepositListModule and an AppComponent, and initialize lays
 * out the providers once per component. The model is built from the repository manager and
 * Application, the module turns it into the contract model, and the presenter combines that model
 * with the module's view and three AppComponent services. DoubleCheck caches the model, the view
 * and the presenter. As a result, the activity and both fragments injected by one component share
 * a single presenter.
 */
package com.fh.gj.house.di.component;

import android.app.Application;
import com.fh.gj.house.di.module.DepositListModule;
import com.fh.gj.house.di.module.DepositListModule_ProvideDepositListModelFactory;
import com.fh.gj.house.di.module.DepositListModule_ProvideDepositListViewFactory;
import com.fh.gj.house.mvp.contract.DepositListContract;
import com.fh.gj.house.mvp.model.DepositListModel;
import com.fh.gj.house.mvp.model.DepositListModel_Factory;
import com.fh.gj.house.mvp.presenter.DepositListPresenter;
import com.fh.gj.house.mvp.presenter.DepositListPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.AccountDetailActivity;
import com.fh.gj.house.mvp.ui.fragment.ConsumeDetailFragment;
import com.fh.gj.house.mvp.ui.fragment.RechargeDetailFragment;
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
 * Injector for AccountDetailActivity, ConsumeDetailFragment, RechargeDetailFragment.
 */
public final class DaggerDepositListComponent implements DepositListComponent {
  /**
   * Asks AppComponent for the app manager on every get(); only the presenter factory uses it.
   */
  private Provider<AppManager> appManagerProvider;

  private Provider<Application> applicationProvider;

  /**
   * Used only by the model factory, together with applicationProvider.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<DepositListModel> depositListModelProvider;

  /**
   * The contract-typed model from the module, which is passed to the presenter.
   */
  private Provider<DepositListContract.Model> provideDepositListModelProvider;

  /**
   * Caches the view the module returns.
   */
  private Provider<DepositListContract.View> provideDepositListViewProvider;

  /**
   * Cached presenter shared by every target this component injects.
   */
  private Provider<DepositListPresenter> depositListPresenterProvider;

  /**
   * Read by the inject methods for the Application.
   */
  private final AppComponent appComponent;

  private DaggerDepositListComponent(DepositListModule depositListModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // After this returns, every provider field is set and inject may be called.
    initialize(depositListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The AppComponent adapters are created first because the model and presenter factories capture
   * their references at creation. The model comes before the module's model, and both the module's
   * model and view before the presenter; any other order would pass a null provider.
   */
  private void initialize(final DepositListModule depositListModuleParam, final AppComponent appComponentParam) {
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // On first get(), builds the concrete model from the repository manager and Application, then
    // caches it.
    this.depositListModelProvider =
        DoubleCheck.provider(DepositListModel_Factory.create(repositoryManagerProvider, applicationProvider));
    // Reads depositListModelProvider on its first get() and returns the module's contract view of
    // that model.
    this.provideDepositListModelProvider =
        DoubleCheck.provider(DepositListModule_ProvideDepositListModelFactory.create(depositListModuleParam, depositListModelProvider));
    // Needs only the module, not AppComponent.
    this.provideDepositListViewProvider =
        DoubleCheck.provider(DepositListModule_ProvideDepositListViewFactory.create(depositListModuleParam));
    // Here the presenter factory takes app manager, Application and error handler in that order,
    // after the model and view.
    this.depositListPresenterProvider =
        DoubleCheck.provider(DepositListPresenter_Factory.create(provideDepositListModelProvider, provideDepositListViewProvider, appManagerProvider, applicationProvider, rxErrorHandlerProvider));
  }

  /**
   * Forwards to the private injector and ignores its return value.
   */
  @Override
  public void inject(AccountDetailActivity activity) {
    injectAccountDetailActivity(activity);
  }

  /**
   * Forwards the consume fragment to its injector.
   */
  @Override
  public void inject(ConsumeDetailFragment fragment) {
    injectConsumeDetailFragment(fragment);
  }

  /**
   * Forwards the recharge fragment to its injector.
   */
  @Override
  public void inject(RechargeDetailFragment fragment) {
    injectRechargeDetailFragment(fragment);
  }

  /**
   * Sets the presenter first, which on the first call builds model, view and presenter, then sets
   * the Application taken directly from AppComponent.
   */
  private AccountDetailActivity injectAccountDetailActivity(AccountDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, depositListPresenterProvider.get());
    // Throws NullPointerException with the shown message if AppComponent returns a null
    // Application.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Uses the fragment base injectors but receives the same presenter instance the activity gets
   * from this component.
   */
  private ConsumeDetailFragment injectConsumeDetailFragment(ConsumeDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, depositListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Shares that presenter too, so all three targets of one component operate on one presenter.
   */
  private RechargeDetailFragment injectRechargeDetailFragment(RechargeDetailFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, depositListPresenterProvider.get());
    BaseCommonFragment_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Gathers the module and AppComponent; setters reject null and build() rejects a value that was
   * never set.
   */
  public static final class Builder {
    private DepositListModule depositListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws NullPointerException for a null module; a repeat call overwrites it.
     */
    public Builder depositListModule(DepositListModule depositListModule) {
      this.depositListModule = Preconditions.checkNotNull(depositListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type; for example
     * builder().depositListModule(m).build() fails on AppComponent.
     */
    public DepositListComponent build() {
      Preconditions.checkBuilderRequirement(depositListModule, DepositListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerDepositListComponent(depositListModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.appManager() to a Provider, querying it again on each get() and rejecting
   * a null result.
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

  /**
   * Same pattern for the Application, used by the model and presenter factories.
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

  /**
   * Same pattern for the repository manager the model factory needs.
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
   * Same pattern for the RxErrorHandler, the presenter factory's last argument.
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
