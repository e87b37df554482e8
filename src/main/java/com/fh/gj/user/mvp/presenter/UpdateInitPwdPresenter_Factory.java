/*
 * Supplies UpdateInitPwdPresenter instances from five stored providers. create only wraps the
 * providers, get asks each provider once per call, and newInstance performs only the constructor
 * step. The three field writes reuse the static setters of UpdateInitPwdPresenter_MembersInjector,
 * so both ways of building a presenter assign the fields the same way.
 */
package com.fh.gj.user.mvp.presenter;

import android.app.Application;

import com.fh.gj.user.mvp.contract.UpdateInitPwdContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UpdateInitPwdPresenter on each get(): model and view go through the constructor, the error
 * handler, application and app manager are injected into fields after it returns.
 */
public final class UpdateInitPwdPresenter_Factory implements Factory<UpdateInitPwdPresenter> {
  /**
   * Only a provider is held here; get reads a model from it on each call.
   */
  private final Provider<UpdateInitPwdContract.Model> modelProvider;

  private final Provider<UpdateInitPwdContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public UpdateInitPwdPresenter_Factory(Provider<UpdateInitPwdContract.Model> modelProvider,
      Provider<UpdateInitPwdContract.View> rootViewProvider,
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
  public UpdateInitPwdPresenter get() {
    // The model is fetched before the view. The constructor runs before any of the three fields
    // below are written, so it cannot rely on the error handler, application or app manager.
    UpdateInitPwdPresenter instance = new UpdateInitPwdPresenter(modelProvider.get(), rootViewProvider.get());
    UpdateInitPwdPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    UpdateInitPwdPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    UpdateInitPwdPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Nothing is cached: two get calls give two presenters, though the providers may hand both the
    // same dependencies.
    return instance;
  }

  public static UpdateInitPwdPresenter_Factory create(Provider<UpdateInitPwdContract.Model> modelProvider,
      Provider<UpdateInitPwdContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    // This only wraps the providers; none of them is read until get is called.
    return new UpdateInitPwdPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Returns a presenter whose three injected fields are still unset. A caller using this path must
   * apply the MembersInjector setters itself.
   */
  public static UpdateInitPwdPresenter newInstance(UpdateInitPwdContract.Model model, UpdateInitPwdContract.View rootView) {
    return new UpdateInitPwdPresenter(model, rootView);
  }
}
