/*
 * Builds AboutAppPresenter objects for Dagger from five stored providers. Each get() call
 * constructs a presenter from the model and view providers. It then assigns the error handler,
 * Application and AppManager fields through the static setters of
 * AboutAppPresenter_MembersInjector. The constructor and create() only keep the providers, and
 * nothing is resolved until get() runs. newInstance() skips both the providers and the field
 * assignments.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.AboutAppContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AboutAppPresenter_Factory implements Factory<AboutAppPresenter> {
  private final Provider<AboutAppContract.Model> modelProvider;

  private final Provider<AboutAppContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only stores the five providers; none of them is queried here, so a provider that cannot yet
   * supply a value does no harm until get() is called.
   */
  public AboutAppPresenter_Factory(Provider<AboutAppContract.Model> modelProvider,
      Provider<AboutAppContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AboutAppPresenter get() {
    // A new presenter is made on every call. The model is requested before the view because Java
    // evaluates constructor arguments left to right.
    AboutAppPresenter instance =
        new AboutAppPresenter(modelProvider.get(), rootViewProvider.get());
    // These three fields are assigned only after the constructor has returned, so code inside the
    // AboutAppPresenter constructor cannot rely on them being set.
    AboutAppPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AboutAppPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AboutAppPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AboutAppPresenter_Factory create(Provider<AboutAppContract.Model> modelProvider,
      Provider<AboutAppContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AboutAppPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider,
        mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Runs the constructor alone. The error handler, Application and AppManager fields stay as the
   * constructor leaves them unless the caller fills them afterwards, for example through
   * AboutAppPresenter_MembersInjector.
   */
  public static AboutAppPresenter newInstance(AboutAppContract.Model model,
      AboutAppContract.View rootView) {
    return new AboutAppPresenter(model, rootView);
  }
}
