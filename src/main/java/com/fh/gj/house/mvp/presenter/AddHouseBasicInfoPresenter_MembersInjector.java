/*
 * Injects the app manager, application and error handler fields of an AddHouseBasicInfoPresenter
 * that already exists. The three providers are stored at construction, and injectMembers reads one
 * value from each and hands it to the matching static setter. The presenter's factory calls those
 * same setters with its own provider values.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddHouseBasicInfoPresenter_MembersInjector implements MembersInjector<AddHouseBasicInfoPresenter> {
  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public AddHouseBasicInfoPresenter_MembersInjector(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<AddHouseBasicInfoPresenter> create(Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider, Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new AddHouseBasicInfoPresenter_MembersInjector(mAppManagerProvider, mApplicationProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AddHouseBasicInfoPresenter instance) {
    // A new value is fetched from each provider on every call. Injecting the same presenter twice
    // may swap its dependencies for different objects when the providers return new ones.
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  /**
   * Direct field write; a null argument leaves the field null.
   */
  public static void injectMAppManager(AddHouseBasicInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(AddHouseBasicInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMErrorHandler(AddHouseBasicInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
