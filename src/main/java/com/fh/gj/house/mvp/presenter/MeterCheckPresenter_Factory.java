/*
 * Builds MeterCheckPresenter objects. Each get() calls the constructor with a model and root view
 * from their providers, then writes the error handler, Application and AppManager fields through
 * the static setters of MeterCheckPresenter_MembersInjector. The providers are fixed when the
 * factory is made, through the constructor or create, and are read anew on every get().
 * newInstance returns a presenter from the constructor only, without the three fields.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.fh.gj.house.mvp.contract.MeterCheckContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MeterCheckPresenter through its constructor, then fills its field-injected members.
 */
public final class MeterCheckPresenter_Factory implements Factory<MeterCheckPresenter> {
  private final Provider<MeterCheckContract.Model> modelProvider;

  private final Provider<MeterCheckContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Argument order is model, view, error handler, Application, AppManager, the same as create.
   */
  public MeterCheckPresenter_Factory(
      Provider<MeterCheckContract.Model> modelProvider,
      Provider<MeterCheckContract.View> rootViewProvider,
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
  public MeterCheckPresenter get() {
    // At this point the injected fields are unset, so the presenter's constructor cannot rely on
    // them.
    MeterCheckPresenter instance = new MeterCheckPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter assigns one field and nothing more, so the error handler, Application,
    // AppManager sequence could change without effect.
    MeterCheckPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MeterCheckPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MeterCheckPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MeterCheckPresenter_Factory create(
      Provider<MeterCheckContract.Model> modelProvider,
      Provider<MeterCheckContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MeterCheckPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Use this when the presenter's fields will be filled separately; otherwise they remain unset.
   */
  public static MeterCheckPresenter newInstance(MeterCheckContract.Model model, MeterCheckContract.View rootView) {
    return new MeterCheckPresenter(model, rootView);
  }
}
