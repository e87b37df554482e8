/*
 * Fills the error handler, application and app manager fields of a MoreCertificateInfoPresenter
 * that already exists. MoreCertificateInfoPresenter_Factory calls the static setters one by one
 * after construction, while injectMembers uses the providers held here to set all three at once.
 */
package com.fh.gj.house.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MoreCertificateInfoPresenter_MembersInjector implements MembersInjector<MoreCertificateInfoPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MoreCertificateInfoPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Same as calling the constructor; neither one queries a provider.
   */
  public static MembersInjector<MoreCertificateInfoPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<AppManager> mAppManagerProvider) {
    return new MoreCertificateInfoPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MoreCertificateInfoPresenter instance) {
    // Makes one get() call per provider on each call; if a provider throws, the fields after it
    // are left unset.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes straight into the presenter's field, so that field cannot be private.
   */
  public static void injectMErrorHandler(MoreCertificateInfoPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(MoreCertificateInfoPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMAppManager(MoreCertificateInfoPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
