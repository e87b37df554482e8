/*
 * Supplies SubmitDetailPresenter objects to an injection graph. Five providers are held: two feed
 * the constructor, three feed fields. Each get() builds the presenter from the model and view,
 * then sets the error handler, application and app manager through
 * SubmitDetailPresenter_MembersInjector's static methods before returning it. create only wraps
 * providers in a factory, and newInstance skips the field step.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.SubmitDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SubmitDetailPresenter_Factory implements Factory<SubmitDetailPresenter> {
  /**
   * Read once per get() call to pass the model into the constructor.
   */
  private final Provider<SubmitDetailContract.Model> modelProvider;

  private final Provider<SubmitDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public SubmitDetailPresenter_Factory(Provider<SubmitDetailContract.Model> modelProvider,
      Provider<SubmitDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SubmitDetailPresenter get() {
    // Model and view are resolved before the field providers, so a failing model or view provider
    // stops the build before any field is set.
    SubmitDetailPresenter instance = new SubmitDetailPresenter(modelProvider.get(), rootViewProvider.get());
    SubmitDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SubmitDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SubmitDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory each call; none of the providers is queried here.
   */
  public static SubmitDetailPresenter_Factory create(
      Provider<SubmitDetailContract.Model> modelProvider,
      Provider<SubmitDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new SubmitDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Leaves the three injected fields unset, since no provider is available on this path.
   */
  public static SubmitDetailPresenter newInstance(SubmitDetailContract.Model model,
      SubmitDetailContract.View rootView) {
    return new SubmitDetailPresenter(model, rootView);
  }
}
