/*
 * Supplies RegisterMaintainOrCleanKeepPresenter instances to a Dagger component. create stores
 * five providers, with the application provider ahead of the app manager provider. Each get
 * resolves the model and view for the constructor, then the error handler, application and app
 * manager. It writes those last three through the static setters of
 * RegisterMaintainOrCleanKeepPresenter_MembersInjector. newInstance covers callers that hold a
 * model and view and will set the fields themselves.
 */
package com.fh.gj.house.mvp.presenter.workOrder;

import android.app.Application;
import com.fh.gj.house.mvp.contract.RegisterMaintainOrCleanKeepContract;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RegisterMaintainOrCleanKeepPresenter through its constructor, then fills its field-injected members.
 */
public final class RegisterMaintainOrCleanKeepPresenter_Factory implements Factory<RegisterMaintainOrCleanKeepPresenter> {
  /**
   * Providers are held unresolved; nothing is asked of them until get runs, and each get asks all
   * five again.
   */
  private final Provider<RegisterMaintainOrCleanKeepContract.Model> modelProvider;

  private final Provider<RegisterMaintainOrCleanKeepContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Order must match the positional call in create; all five provider types differ, so a swap
   * fails to compile.
   */
  public RegisterMaintainOrCleanKeepPresenter_Factory(
      Provider<RegisterMaintainOrCleanKeepContract.Model> modelProvider,
      Provider<RegisterMaintainOrCleanKeepContract.View> rootViewProvider,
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
  public RegisterMaintainOrCleanKeepPresenter get() {
    // Constructed first, because the fields can only be written on an existing object.
    RegisterMaintainOrCleanKeepPresenter instance = new RegisterMaintainOrCleanKeepPresenter(modelProvider.get(), rootViewProvider.get());
    RegisterMaintainOrCleanKeepPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RegisterMaintainOrCleanKeepPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    // The presenter is fully injected before it is returned.
    RegisterMaintainOrCleanKeepPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static RegisterMaintainOrCleanKeepPresenter_Factory create(
      Provider<RegisterMaintainOrCleanKeepContract.Model> modelProvider,
      Provider<RegisterMaintainOrCleanKeepContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RegisterMaintainOrCleanKeepPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the three injected fields stay unset until the caller fills them.
   */
  public static RegisterMaintainOrCleanKeepPresenter newInstance(RegisterMaintainOrCleanKeepContract.Model model, RegisterMaintainOrCleanKeepContract.View rootView) {
    return new RegisterMaintainOrCleanKeepPresenter(model, rootView);
  }
}
