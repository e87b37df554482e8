/*
 * Creates CompileHouseOtherInfoPresenter objects when asked. The model and view providers feed the
 * constructor, and the error handler, app manager and application providers feed the three setters
 * of CompileHouseOtherInfoPresenter_MembersInjector, which run straight after construction. The
 * five providers are stored once and never replaced, while get() reads all of them on every call.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import com.fh.gj.house.mvp.contract.CompileHouseOtherInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CompileHouseOtherInfoPresenter_Factory implements Factory<CompileHouseOtherInfoPresenter> {
  private final Provider<CompileHouseOtherInfoContract.Model> modelProvider;

  private final Provider<CompileHouseOtherInfoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileHouseOtherInfoPresenter_Factory(Provider<CompileHouseOtherInfoContract.Model> modelProvider,
      Provider<CompileHouseOtherInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileHouseOtherInfoPresenter get() {
    // Fields can only be written once the object exists, so construction comes first; the setters
    // follow in the order error handler, app manager, application, matching the injector's own
    // injectMembers.
    CompileHouseOtherInfoPresenter instance = new CompileHouseOtherInfoPresenter(modelProvider.get(), rootViewProvider.get());
    CompileHouseOtherInfoPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    CompileHouseOtherInfoPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    CompileHouseOtherInfoPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileHouseOtherInfoPresenter_Factory create(Provider<CompileHouseOtherInfoContract.Model> modelProvider,
      Provider<CompileHouseOtherInfoContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileHouseOtherInfoPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so the error handler, app manager and application fields are left
   * for the caller to fill, for instance with the injector's static setters.
   */
  public static CompileHouseOtherInfoPresenter newInstance(CompileHouseOtherInfoContract.Model model, CompileHouseOtherInfoContract.View rootView) {
    return new CompileHouseOtherInfoPresenter(model, rootView);
  }
}
