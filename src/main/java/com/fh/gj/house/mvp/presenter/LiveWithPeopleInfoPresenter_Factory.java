/*
 * Builds LiveWithPeopleInfoPresenter objects for Dagger in two steps. First newInstance constructs
 * the presenter from values supplied by the model and view providers. Then the members injector's
 * static setters place the error handler, application and app manager into its fields. The
 * providers are kept in final fields and read on every get() call, so their scoping decides
 * whether presenters share these objects.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.LiveWithPeopleInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LiveWithPeopleInfoPresenter_Factory implements Factory<LiveWithPeopleInfoPresenter> {
  private final Provider<LiveWithPeopleInfoContract.Model> modelProvider;

  private final Provider<LiveWithPeopleInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LiveWithPeopleInfoPresenter_Factory(
      Provider<LiveWithPeopleInfoContract.Model> modelProvider,
      Provider<LiveWithPeopleInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LiveWithPeopleInfoPresenter get() {
    // Field injection can only happen on an object that already exists, so construction comes
    // first.
    LiveWithPeopleInfoPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These three assignments repeat what injectMembers in the members injector does, in the same
    // order.
    LiveWithPeopleInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LiveWithPeopleInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LiveWithPeopleInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create only stores the five providers; nothing is resolved until get() runs.
   */
  public static LiveWithPeopleInfoPresenter_Factory create(
      Provider<LiveWithPeopleInfoContract.Model> modelProvider,
      Provider<LiveWithPeopleInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LiveWithPeopleInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * newInstance only runs the two-argument constructor. It does not set the error handler,
   * application or app manager fields.
   */
  public static LiveWithPeopleInfoPresenter newInstance(LiveWithPeopleInfoContract.Model model,
      LiveWithPeopleInfoContract.View rootView) {
    return new LiveWithPeopleInfoPresenter(model, rootView);
  }
}
