/*
 * Builds MaintainAndCleanKeepPresenter objects from five providers. The model and the view go into
 * the constructor. An RxErrorHandler, the Application and the AppManager are then written into the
 * new object through the static setters of MaintainAndCleanKeepPresenter_MembersInjector. The
 * providers are only stored when the factory is built and are asked again on every get(), so each
 * call constructs a separate presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MaintainAndCleanKeepPresenter_Factory implements Factory<MaintainAndCleanKeepPresenter> {
  /**
   * Queried first in get(), because Java evaluates constructor arguments left to right; the result
   * becomes the presenter's first constructor argument.
   */
  private final Provider<MaintainAndCleanKeepContract.Model> modelProvider;

  private final Provider<MaintainAndCleanKeepContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MaintainAndCleanKeepPresenter_Factory(
      Provider<MaintainAndCleanKeepContract.Model> modelProvider,
      Provider<MaintainAndCleanKeepContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * The constructor runs before any field is written, so the presenter's constructor cannot rely
   * on mErrorHandler, mApplication or mAppManager. Each provider is called once per get(), and
   * nothing checks for null.
   */
  @Override
  public MaintainAndCleanKeepPresenter get() {
    MaintainAndCleanKeepPresenter instance = new MaintainAndCleanKeepPresenter(modelProvider.get(), rootViewProvider.get());
    MaintainAndCleanKeepPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MaintainAndCleanKeepPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MaintainAndCleanKeepPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Gives the same result as the constructor; the providers are kept, not invoked, so nothing is
   * resolved until get().
   */
  public static MaintainAndCleanKeepPresenter_Factory create(
      Provider<MaintainAndCleanKeepContract.Model> modelProvider,
      Provider<MaintainAndCleanKeepContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MaintainAndCleanKeepPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so the three fields set in get() are left untouched here; a caller
   * needing them can apply MaintainAndCleanKeepPresenter_MembersInjector afterwards.
   */
  public static MaintainAndCleanKeepPresenter newInstance(MaintainAndCleanKeepContract.Model model, MaintainAndCleanKeepContract.View rootView) {
    return new MaintainAndCleanKeepPresenter(model, rootView);
  }
}
