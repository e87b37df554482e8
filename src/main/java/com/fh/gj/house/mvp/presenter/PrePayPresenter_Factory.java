/*
 * Produces PrePayPresenter instances: get() constructs one from the model and root view providers,
 * then injects the error handler, application and app manager through
 * PrePayPresenter_MembersInjector's static setters. Each call to get() queries the providers
 * again, so one factory can hand out many separate presenters.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.PrePayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrePayPresenter_Factory implements Factory<PrePayPresenter> {
  private final Provider<PrePayContract.Model> modelProvider;

  private final Provider<PrePayContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // The parameter order is model, view, error handler, application, app manager, and create()
  // forwards them in exactly that order.
  public PrePayPresenter_Factory(Provider<PrePayContract.Model> modelProvider, Provider<PrePayContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public PrePayPresenter get() {
    PrePayPresenter instance = new PrePayPresenter(modelProvider.get(), rootViewProvider.get());
    // The fields are written only after the constructor returns, in the same order injectMembers
    // uses.
    PrePayPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    PrePayPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    PrePayPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static PrePayPresenter_Factory create(Provider<PrePayContract.Model> modelProvider, Provider<PrePayContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new PrePayPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // No field injection happens here; the three injected fields keep whatever values the
  // constructor left them.
  public static PrePayPresenter newInstance(PrePayContract.Model model, PrePayContract.View rootView) {
    return new PrePayPresenter(model, rootView);
  }
}
