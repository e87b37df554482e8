/*
 * Builds ready-to-use AppealRecordPresenter objects on request. Five providers are stored at
 * construction: the model and view go into the presenter's constructor, while the error handler,
 * application and app manager are written into its fields through the static setters of
 * AppealRecordPresenter_MembersInjector. Each get() call reads every provider afresh, so whether
 * two presenters share a dependency is decided by the providers, not here.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.fh.gj.house.mvp.contract.AppealRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppealRecordPresenter_Factory implements Factory<AppealRecordPresenter> {
  private final Provider<AppealRecordContract.Model> modelProvider;

  private final Provider<AppealRecordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public AppealRecordPresenter_Factory(Provider<AppealRecordContract.Model> modelProvider, Provider<AppealRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AppealRecordPresenter get() {
    // Constructor arguments come first so the object exists before its fields are set; the setters
    // then run in the order error handler, application, app manager.
    AppealRecordPresenter instance = new AppealRecordPresenter(modelProvider.get(), rootViewProvider.get());
    AppealRecordPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AppealRecordPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AppealRecordPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static AppealRecordPresenter_Factory create(Provider<AppealRecordContract.Model> modelProvider, Provider<AppealRecordContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new AppealRecordPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  // Only the constructor runs here; the three injected fields stay unset until a caller writes
  // them.
  public static AppealRecordPresenter newInstance(AppealRecordContract.Model model, AppealRecordContract.View rootView) {
    return new AppealRecordPresenter(model, rootView);
  }
}
