/*
 * Wires the page-user screen's objects and injects them into a PageUserActivity, taking its
 * bindings from ContactListModule. The builder needs that module and an AppComponent; initialize
 * links repository manager to PageUserModel, to the module's model and view bindings, and with the
 * error handler to PageUserPresenter. Because the model, bindings and presenter sit behind
 * DoubleCheck, one component instance hands out one presenter. Call build first, then inject.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.ContactListModule;
import com.fh.gj.house.di.module.ContactListModule_ProvideContactListModelFactory;
import com.fh.gj.house.di.module.ContactListModule_ProvideContactListViewFactory;
import com.fh.gj.house.mvp.contract.PageUserContract;
import com.fh.gj.house.mvp.model.PageUserModel;
import com.fh.gj.house.mvp.model.PageUserModel_Factory;
import com.fh.gj.house.mvp.presenter.PageUserPresenter;
import com.fh.gj.house.mvp.presenter.PageUserPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.PageUserActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerContactListComponent implements ContactListComponent {
  /**
   * All provider fields are set once during initialize and never reassigned.
   */
  private Provider<PageUserModel> pageUserModelProvider;

  private Provider<PageUserContract.Model> provideContactListModelProvider;

  private Provider<PageUserContract.View> provideContactListViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<PageUserPresenter> pageUserPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Stored so inject can read the application from the parent graph.
   */
  private final AppComponent appComponent;

  private DaggerContactListComponent(ContactListModule contactListModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // Called in the constructor so no inject can observe the still-null provider fields.
    initialize(contactListModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ContactListModule contactListModuleParam,
      final AppComponent appComponentParam) {
    // On first get() the PageUserModel is built from the repository manager and cached; the inline
    // assignment also keeps the repository manager provider in its field.
    this.pageUserModelProvider =
        DoubleCheck.provider(
            PageUserModel_Factory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
    // ContactListModule is handed the cached PageUserModel provider, so its Model binding wraps
    // that single model.
    this.provideContactListModelProvider =
        DoubleCheck.provider(
            ContactListModule_ProvideContactListModelFactory.create(
                contactListModuleParam, pageUserModelProvider));
    // The view is taken from ContactListModule, which therefore has to hold it before build.
    this.provideContactListViewProvider =
        DoubleCheck.provider(
            ContactListModule_ProvideContactListViewFactory.create(
                contactListModuleParam));
    // Not cached: each get() returns whatever AppComponent.rxErrorHandler() gives at that moment.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter factory keeps the three provider references passed now, so they must be
    // assigned before this point.
    this.pageUserPresenterProvider =
        DoubleCheck.provider(
            PageUserPresenter_Factory.create(
                provideContactListModelProvider, provideContactListViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(PageUserActivity activity) {
    injectPageUserActivity(activity);
  }

  private PageUserActivity injectPageUserActivity(PageUserActivity instance) {
    // This get() creates the presenter on first use, pulling in the model binding, model and
    // repository manager.
    BaseActivity_MembersInjector.injectMPresenter(instance, pageUserPresenterProvider.get());
    // checkNotNull throws a NullPointerException with this message if the application is null.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(),
        	"Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ContactListModule contactListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module fails here at once with a NullPointerException.
     */
    public Builder contactListModule(ContactListModule contactListModule) {
      this.contactListModule = Preconditions.checkNotNull(contactListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either required part was not set, checkBuilderRequirement throws an IllegalStateException
     * naming the missing class.
     */
    public ContactListComponent build() {
      Preconditions.checkBuilderRequirement(contactListModule, ContactListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerContactListComponent(contactListModule, appComponent);
    }
  }

  /**
   * Each get() calls AppComponent.repositoryManager() again; only the DoubleCheck around the model
   * factory caches the result.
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
   * Each get() calls AppComponent.rxErrorHandler() again and throws a NullPointerException if that
   * returns null.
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
