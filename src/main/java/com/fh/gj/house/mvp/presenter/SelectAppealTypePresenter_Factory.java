/*
 * Supplies SelectAppealTypePresenter instances that are built from a model and a root view, then
 * completed by setting the error handler, application and app manager fields with
 * SelectAppealTypePresenter_MembersInjector's static methods. The five providers are fixed at
 * construction; get() queries each one once per call and returns a new presenter every time.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.SelectAppealTypeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectAppealTypePresenter_Factory implements Factory<SelectAppealTypePresenter> {
  private final Provider<SelectAppealTypeContract.Model> modelProvider;

  private final Provider<SelectAppealTypeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Only stores the providers; nothing is fetched until get() runs, so a provider that cannot yet
  // supply a value causes no failure here.
  public SelectAppealTypePresenter_Factory(Provider<SelectAppealTypeContract.Model> modelProvider, Provider<SelectAppealTypeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public SelectAppealTypePresenter get() {
    // The model and view go through the constructor; the other three values are assigned
    // afterwards, so the constructor body sees them unset.
    SelectAppealTypePresenter instance = new SelectAppealTypePresenter(modelProvider.get(), rootViewProvider.get());
    SelectAppealTypePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    SelectAppealTypePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    SelectAppealTypePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static SelectAppealTypePresenter_Factory create(Provider<SelectAppealTypeContract.Model> modelProvider, Provider<SelectAppealTypeContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new SelectAppealTypePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Returns the bare object with no field injected; the caller must set those fields itself if
  // they are needed.
  public static SelectAppealTypePresenter newInstance(SelectAppealTypeContract.Model model, SelectAppealTypeContract.View rootView) {
    return new SelectAppealTypePresenter(model, rootView);
  }
}
