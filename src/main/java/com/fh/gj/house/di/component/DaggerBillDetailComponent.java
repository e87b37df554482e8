/*
 * Assembles the bill detail screen's objects and injects them into a BillDetailActivity. The
 * builder takes a BillDetailModule and an AppComponent, and the constructor runs initialize once
 * to link repository manager, model, the module's model and view bindings, error handler and
 * presenter. Providers wrapped in DoubleCheck create their object on first get() and reuse it, so
 * one component instance gives one presenter. inject depends on those providers, so it is valid
 * only on an instance returned by build.
 */
package com.fh.gj.house.di.component;

import com.fh.gj.house.di.module.BillDetailModule;
import com.fh.gj.house.di.module.BillDetailModule_ProvideBillDetailModelFactory;
import com.fh.gj.house.di.module.BillDetailModule_ProvideBillDetailViewFactory;
import com.fh.gj.house.mvp.contract.BillDetailContract;
import com.fh.gj.house.mvp.model.BillDetailModel;
import com.fh.gj.house.mvp.model.BillDetailModel_Factory;
import com.fh.gj.house.mvp.presenter.BillDetailPresenter;
import com.fh.gj.house.mvp.presenter.BillDetailPresenter_Factory;
import com.fh.gj.house.mvp.ui.activity.BillDetailActivity;
import com.fh.gj.res.BaseCommonActivity_MembersInjector;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBillDetailComponent implements BillDetailComponent {
  /**
   * Provider fields are filled in initialize; the constructor is their only writer.
   */
  private Provider<BillDetailModel> billDetailModelProvider;

  private Provider<BillDetailContract.Model> provideBillDetailModelProvider;

  private Provider<BillDetailContract.View> provideBillDetailViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<BillDetailPresenter> billDetailPresenterProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Kept so inject can fetch the application from the parent graph.
   */
  private final AppComponent appComponent;

  private DaggerBillDetailComponent(BillDetailModule billDetailModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    // Must run before any inject, as every provider field starts out null.
    initialize(billDetailModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final BillDetailModule billDetailModuleParam,
      final AppComponent appComponentParam) {
    // The first get() creates the BillDetailModel from the repository manager and caches it; the
    // inline assignment also records the repository manager provider in its field.
    this.billDetailModelProvider =
        DoubleCheck.provider(
            BillDetailModel_Factory.create(repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam)));
    // The module receives the cached model provider, so the Model binding wraps the same object on
    // every request.
    this.provideBillDetailModelProvider =
        DoubleCheck.provider(
            BillDetailModule_ProvideBillDetailModelFactory.create(
                billDetailModuleParam, billDetailModelProvider));
    // Only the module is passed, so BillDetailModule itself must already carry the view.
    this.provideBillDetailViewProvider =
        DoubleCheck.provider(
            BillDetailModule_ProvideBillDetailViewFactory.create(
                billDetailModuleParam));
    // Left uncached, so every get() reads rxErrorHandler() from AppComponent again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    // The presenter factory captures the model, view and error handler providers, which is why all
    // three are assigned before this line.
    this.billDetailPresenterProvider =
        DoubleCheck.provider(
            BillDetailPresenter_Factory.create(
                provideBillDetailModelProvider, provideBillDetailViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(BillDetailActivity activity) {
    injectBillDetailActivity(activity);
  }

  private BillDetailActivity injectBillDetailActivity(BillDetailActivity instance) {
    // Presenter before application: calling get() here first builds the presenter and everything
    // it depends on.
    BaseActivity_MembersInjector.injectMPresenter(instance, billDetailPresenterProvider.get());
    // A null application from AppComponent makes checkNotNull throw a NullPointerException
    // carrying this message.
    BaseCommonActivity_MembersInjector.injectApplication(instance, Preconditions.checkNotNull(appComponent
            .application(),
        	"Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private BillDetailModule billDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Null is refused immediately with a NullPointerException.
     */
    public Builder billDetailModule(BillDetailModule billDetailModule) {
      this.billDetailModule = Preconditions.checkNotNull(billDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException naming the class if either the module or AppComponent was
     * never set.
     */
    public BillDetailComponent build() {
      Preconditions.checkBuilderRequirement(billDetailModule, BillDetailModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBillDetailComponent(billDetailModule, appComponent);
    }
  }

  /**
   * Forwards each get() to AppComponent.repositoryManager() and does not cache; the DoubleCheck
   * around the model factory supplies the caching.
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
   * Forwards to AppComponent.rxErrorHandler() on every call, throwing a NullPointerException if
   * that returns null.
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
