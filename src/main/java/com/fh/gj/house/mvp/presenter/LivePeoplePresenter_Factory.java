/*
 * Builds LivePeoplePresenter objects for Dagger. get() constructs the presenter from the model and
 * view providers, then fills its three @Inject fields through the members injector's static
 * setters. This matches the presenter class, whose constructor only hands model and view to
 * BasePresenter and leaves the error handler, app manager and application null. Providers are read
 * fresh on every get() call.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;

import com.fh.gj.house.mvp.contract.LivePeopleContract;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePeoplePresenter_Factory implements Factory<LivePeoplePresenter> {
  private final Provider<LivePeopleContract.Model> modelProvider;

  private final Provider<LivePeopleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LivePeoplePresenter_Factory(Provider<LivePeopleContract.Model> modelProvider,
      Provider<LivePeopleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public LivePeoplePresenter get() {
    // newInstance calls the @Inject constructor, which takes only model and view. The injected
    // fields therefore stay null until the next three lines run.
    LivePeoplePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // Without these assignments, the subscribers created in LivePeoplePresenter would be handed a
    // null error handler.
    LivePeoplePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LivePeoplePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LivePeoplePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * create stores the providers without calling any of them, so building the factory does not
   * resolve any dependency.
   */
  public static LivePeoplePresenter_Factory create(
      Provider<LivePeopleContract.Model> modelProvider,
      Provider<LivePeopleContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LivePeoplePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection. A presenter made only through this method has
   * null mErrorHandler, mAppManager and mApplication.
   */
  public static LivePeoplePresenter newInstance(LivePeopleContract.Model model,
      LivePeopleContract.View rootView) {
    return new LivePeoplePresenter(model, rootView);
  }
}
