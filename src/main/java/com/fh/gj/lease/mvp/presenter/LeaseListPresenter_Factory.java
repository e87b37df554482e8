/*
 * Supplies LeaseListPresenter objects from five stored providers. get asks each provider for one
 * value. The model and view go to the constructor, and the error handler, Application and
 * AppManager go, in that order, to the static setters of LeaseListPresenter_MembersInjector. A new
 * presenter comes back from every get call, so reusing one instance is not this class's job.
 * create is a static wrapper for the constructor, and newInstance constructs without setting the
 * three fields.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.LeaseListContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LeaseListPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class LeaseListPresenter_Factory implements Factory<LeaseListPresenter> {
  /**
   * Each provider is queried once per get call, and nothing is cached here.
   */
  private final Provider<LeaseListContract.Model> modelProvider;

  private final Provider<LeaseListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LeaseListPresenter_Factory(
      Provider<LeaseListContract.Model> modelProvider,
      Provider<LeaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LeaseListPresenter get() {
    LeaseListPresenter instance = new LeaseListPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set after the constructor returns, so the presenter's constructor cannot use
    // them yet.
    LeaseListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LeaseListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LeaseListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LeaseListPresenter_Factory create(
      Provider<LeaseListContract.Model> modelProvider,
      Provider<LeaseListContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LeaseListPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Bypasses field injection: the error handler, Application and AppManager stay unset until
   * LeaseListPresenter_MembersInjector fills them.
   */
  public static LeaseListPresenter newInstance(LeaseListContract.Model model, LeaseListContract.View rootView) {
    return new LeaseListPresenter(model, rootView);
  }
}
