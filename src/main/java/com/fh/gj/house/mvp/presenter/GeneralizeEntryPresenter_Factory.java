/*
 * Creates GeneralizeEntryPresenter objects on request. get() passes the model and root view from
 * their providers into the constructor, then sets the AppManager, Application and error handler
 * fields through the static setters of GeneralizeEntryPresenter_MembersInjector. create only wraps
 * the five providers, and newInstance skips the field step entirely. Each get() call builds a new
 * presenter.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.GeneralizeEntryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralizeEntryPresenter_Factory implements Factory<GeneralizeEntryPresenter> {
  private final Provider<GeneralizeEntryContract.Model> modelProvider;

  private final Provider<GeneralizeEntryContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GeneralizeEntryPresenter_Factory(Provider<GeneralizeEntryContract.Model> modelProvider, Provider<GeneralizeEntryContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public GeneralizeEntryPresenter get() {
    // The constructor runs before any field is set, so GeneralizeEntryPresenter's constructor must
    // not touch mAppManager, mApplication or mErrorHandler, which are still unset at that point.
    GeneralizeEntryPresenter instance = new GeneralizeEntryPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter writes a single field, so the order of these three calls has no effect on the
    // built presenter.
    GeneralizeEntryPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GeneralizeEntryPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GeneralizeEntryPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static GeneralizeEntryPresenter_Factory create(Provider<GeneralizeEntryContract.Model> modelProvider, Provider<GeneralizeEntryContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GeneralizeEntryPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  // Returns a presenter with its injected fields left unset. A caller using it must fill them, for
  // example through GeneralizeEntryPresenter_MembersInjector, before the presenter reads them.
  public static GeneralizeEntryPresenter newInstance(GeneralizeEntryContract.Model model, GeneralizeEntryContract.View rootView) {
    return new GeneralizeEntryPresenter(model, rootView);
  }
}
