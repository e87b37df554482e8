/*
 * Builds LivePeopleDetailPresenter objects for Dagger. Each get() call first asks the model and
 * view providers for values and constructs the presenter through newInstance. It then writes the
 * error handler, application and app manager into the new object through the members injector's
 * static setters. The five providers are stored once and only read inside get(), so whether two
 * calls share any dependency depends entirely on how those providers are scoped.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.LivePeopleDetailContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePeopleDetailPresenter_Factory implements Factory<LivePeopleDetailPresenter> {
  private final Provider<LivePeopleDetailContract.Model> modelProvider;

  private final Provider<LivePeopleDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LivePeopleDetailPresenter_Factory(Provider<LivePeopleDetailContract.Model> modelProvider,
      Provider<LivePeopleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LivePeopleDetailPresenter get() {
    // Construction has to come first, because the three field setters below need an existing
    // instance to write into.
    LivePeopleDetailPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // The fields are set in the same order as in the members injector's injectMembers: error
    // handler, application, app manager.
    LivePeopleDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LivePeopleDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LivePeopleDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create only wraps the providers it is given; none of them is queried until get() runs.
   */
  public static LivePeopleDetailPresenter_Factory create(
      Provider<LivePeopleDetailContract.Model> modelProvider,
      Provider<LivePeopleDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LivePeopleDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * newInstance does no field injection, so a caller using it directly must set the three injected
   * fields itself, as get() does.
   */
  public static LivePeopleDetailPresenter newInstance(LivePeopleDetailContract.Model model,
      LivePeopleDetailContract.View rootView) {
    return new LivePeopleDetailPresenter(model, rootView);
  }
}
