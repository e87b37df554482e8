/*
 * Builds a GatheringCheckPresenter from five providers each time get() is called. Model and view
 * are pulled first and go to the constructor. The error handler, application and app manager are
 * then pulled in that order and written through GatheringCheckPresenter_MembersInjector's static
 * setters. The factory holds only the providers, so every get() yields a new presenter whose parts
 * are whatever the providers return at that moment. newInstance() is the constructor-only path for
 * callers that inject fields themselves.
 */
package com.fh.gj.lease.mvp.presenter.check;

import android.app.Application;
import com.fh.gj.lease.mvp.contract.GatheringCheckContract;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GatheringCheckPresenter. Model and view go through the constructor; the injected fields are set
 * afterwards.
 */
public final class GatheringCheckPresenter_Factory implements Factory<GatheringCheckPresenter> {
  private final Provider<GatheringCheckContract.Model> modelProvider;

  private final Provider<GatheringCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public GatheringCheckPresenter_Factory(
      Provider<GatheringCheckContract.Model> modelProvider,
      Provider<GatheringCheckContract.View> rootViewProvider,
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
  public GatheringCheckPresenter get() {
    // The instance must exist before the setters can write into it; its three injected fields are
    // unset until the next lines run.
    GatheringCheckPresenter instance = new GatheringCheckPresenter(modelProvider.get(), rootViewProvider.get());
    GatheringCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GatheringCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GatheringCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static GatheringCheckPresenter_Factory create(
      Provider<GatheringCheckContract.Model> modelProvider,
      Provider<GatheringCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Hands the providers over unchanged, in the same order as the constructor takes them.
    return new GatheringCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips the three setters, so the returned presenter has no error handler, application or app
   * manager until the caller supplies them, for example through
   * GatheringCheckPresenter_MembersInjector.
   */
  public static GatheringCheckPresenter newInstance(GatheringCheckContract.Model model, GatheringCheckContract.View rootView) {
    return new GatheringCheckPresenter(model, rootView);
  }
}
