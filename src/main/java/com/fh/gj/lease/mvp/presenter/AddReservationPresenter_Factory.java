/*
 * Builds AddReservationPresenter objects for Dagger in two stages: get() calls the constructor
 * with a model and a view, then sets the error handler, application and app manager fields through
 * the static setters of AddReservationPresenter_MembersInjector. The five providers are stored
 * once and queried again on every get() call, so whether two presenters share a dependency depends
 * only on how those providers are scoped. newInstance performs the constructor call alone and does
 * not touch the three fields.
 */
package com.fh.gj.lease.mvp.presenter;

import android.app.Application;

import com.fh.gj.lease.mvp.contract.AddReservationContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddReservationPresenter_Factory implements Factory<AddReservationPresenter> {
  /**
   * The model and view providers feed the constructor, while the remaining three providers feed
   * fields after construction.
   */
  private final Provider<AddReservationContract.Model> modelProvider;

  private final Provider<AddReservationContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AddReservationPresenter_Factory(
      Provider<AddReservationContract.Model> modelProvider,
      Provider<AddReservationContract.View> rootViewProvider,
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
  public AddReservationPresenter get() {
    // The constructor must run first because the injector setters write into an existing object;
    // model is fetched before view, so a failing model provider stops the view from being
    // requested at all.
    AddReservationPresenter instance = new AddReservationPresenter(modelProvider.get(), rootViewProvider.get());
    // A provider that throws on any of these three lines abandons the half-filled instance, since
    // it is only returned after all three assignments succeed.
    AddReservationPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AddReservationPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AddReservationPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * No null check is made on the providers here, so a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public static AddReservationPresenter_Factory create(
      Provider<AddReservationContract.Model> modelProvider,
      Provider<AddReservationContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new AddReservationPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Takes ready values instead of providers and skips the field setters, so callers must set the
   * error handler, application and app manager themselves if the presenter needs them.
   */
  public static AddReservationPresenter newInstance(AddReservationContract.Model model, AddReservationContract.View rootView) {
    return new AddReservationPresenter(model, rootView);
  }
}
