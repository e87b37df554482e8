/*
 * Sets the AppManager, Application and error handler fields on a GeneralizeEntryPresenter that was
 * built elsewhere. The injectMembers path reads each stored provider once per call.
 * GeneralizeEntryPresenter_Factory.get() calls the static setters below directly, so both paths
 * write the same three fields.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeEntryPresenter_MembersInjector implements MembersInjector<GeneralizeEntryPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public GeneralizeEntryPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<GeneralizeEntryPresenter> create(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new GeneralizeEntryPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(GeneralizeEntryPresenter instance) {
    // Providers are read here rather than in the constructor, so values are fetched at injection
    // time. Calling injectMembers twice overwrites the fields with whatever the providers return
    // then.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * No check on the argument, so a null AppManager is stored as given.
   */
  public static void injectMAppManager(GeneralizeEntryPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(GeneralizeEntryPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(GeneralizeEntryPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
