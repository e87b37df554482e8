/*
 * Supplies LandlordInfoPresenter objects from five stored providers. get is the working path: it
 * asks each provider for one value, passes the model and view to the constructor, and hands the
 * other three values to the static setters of LandlordInfoPresenter_MembersInjector. Because of
 * that, the two classes must agree on which fields exist. Every call to get yields a new
 * presenter. create only wraps the constructor, and newInstance skips field injection entirely.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.LandlordInfoContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a LandlordInfoPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class LandlordInfoPresenter_Factory implements Factory<LandlordInfoPresenter> {
  /**
   * The factory stores providers rather than values, so each get call asks them afresh.
   */
  private final Provider<LandlordInfoContract.Model> modelProvider;

  private final Provider<LandlordInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LandlordInfoPresenter_Factory(
      Provider<LandlordInfoContract.Model> modelProvider,
      Provider<LandlordInfoContract.View> rootViewProvider,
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
  public LandlordInfoPresenter get() {
    LandlordInfoPresenter instance = new LandlordInfoPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are set only after construction because the setters need an existing instance.
    // Code in the presenter's constructor would therefore see them unset.
    LandlordInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LandlordInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LandlordInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LandlordInfoPresenter_Factory create(
      Provider<LandlordInfoContract.Model> modelProvider,
      Provider<LandlordInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LandlordInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still unset. A caller must fill them, for
   * example with LandlordInfoPresenter_MembersInjector.injectMembers, before the presenter uses
   * them.
   */
  public static LandlordInfoPresenter newInstance(LandlordInfoContract.Model model, LandlordInfoContract.View rootView) {
    return new LandlordInfoPresenter(model, rootView);
  }
}
