/*
 * Hands out MeterCheckDetailPresenter objects. get() reads the model and root view providers for
 * the constructor, then the error handler, Application and AppManager providers for the three
 * fields, which it sets through the static setters of MeterCheckDetailPresenter_MembersInjector.
 * The five providers are passed once, to the constructor or to create. Each get() reads every one
 * of them again and returns a separate presenter per call. newInstance stops after the
 * constructor.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.fh.gj.house.mvp.contract.MeterCheckDetailContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a MeterCheckDetailPresenter through its constructor, then fills its field-injected members.
 */
public final class MeterCheckDetailPresenter_Factory implements Factory<MeterCheckDetailPresenter> {
  private final Provider<MeterCheckDetailContract.Model> modelProvider;

  private final Provider<MeterCheckDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Parameter order is model, view, error handler, Application, AppManager, and create mirrors it.
   */
  public MeterCheckDetailPresenter_Factory(
      Provider<MeterCheckDetailContract.Model> modelProvider,
      Provider<MeterCheckDetailContract.View> rootViewProvider,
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
  public MeterCheckDetailPresenter get() {
    // The constructor sees none of the injected fields; they are set on the next three lines.
    MeterCheckDetailPresenter instance = new MeterCheckDetailPresenter(modelProvider.get(), rootViewProvider.get());
    MeterCheckDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MeterCheckDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MeterCheckDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    // Returned only after all three setters have run, so callers of get() receive a fully filled
    // presenter.
    return instance;
  }

  public static MeterCheckDetailPresenter_Factory create(
      Provider<MeterCheckDetailContract.Model> modelProvider,
      Provider<MeterCheckDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MeterCheckDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * The fields stay unset here, so call MeterCheckDetailPresenter_MembersInjector.injectMembers or
   * its setters before the presenter needs them.
   */
  public static MeterCheckDetailPresenter newInstance(MeterCheckDetailContract.Model model, MeterCheckDetailContract.View rootView) {
    return new MeterCheckDetailPresenter(model, rootView);
  }
}
