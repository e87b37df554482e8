/*
 * Creates DepositListPresenter objects for Dagger in two stages. First the constructor takes a
 * model and a view from their providers. Then the static setters of
 * DepositListPresenter_MembersInjector fill the AppManager, Application and error-handler fields.
 * Unlike the neighbouring factories, providers are taken and fields are set in that order,
 * AppManager first; create and the constructor take their parameters in the same order, so callers
 * must match it. newInstance gives a presenter with none of the three fields set.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.DepositListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps javac from warning about unchecked or raw-type use anywhere in this class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositListPresenter_Factory implements Factory<DepositListPresenter> {
  private final Provider<DepositListContract.Model> modelProvider;

  private final Provider<DepositListContract.View> rootViewProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public DepositListPresenter_Factory(Provider<DepositListContract.Model> modelProvider, Provider<DepositListContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  @Override
  public DepositListPresenter get() {
    // The constructor runs before any field is set, so the three injected fields are still unset
    // inside it.
    DepositListPresenter instance = new DepositListPresenter(modelProvider.get(), rootViewProvider.get());
    DepositListPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    DepositListPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    DepositListPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    return instance;
  }

  public static DepositListPresenter_Factory create(Provider<DepositListContract.Model> modelProvider, Provider<DepositListContract.View> rootViewProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new DepositListPresenter_Factory(modelProvider, rootViewProvider, mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  public static DepositListPresenter newInstance(DepositListContract.Model model, DepositListContract.View rootView) {
    return new DepositListPresenter(model, rootView);
  }
}
