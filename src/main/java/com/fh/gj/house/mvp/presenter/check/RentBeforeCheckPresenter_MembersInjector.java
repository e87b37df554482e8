/*
 * Writes the three field-injected members of a RentBeforeCheckPresenter after it has been
 * constructed. injectMembers resolves one value from each provider and passes it to the matching
 * static setter. RentBeforeCheckPresenter_Factory.get calls those same setters with values it
 * resolved itself. Because the setters take values rather than providers, either path produces the
 * same field state.
 */
package com.fh.gj.house.mvp.presenter.check;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the @Inject fields of RentBeforeCheckPresenter.
 */
public final class RentBeforeCheckPresenter_MembersInjector implements MembersInjector<RentBeforeCheckPresenter> {
  /**
   * Kept unresolved; get runs only inside injectMembers, once per injected instance.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RentBeforeCheckPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RentBeforeCheckPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<AppManager> mAppManagerProvider, Provider<Application> mApplicationProvider) {
    return new RentBeforeCheckPresenter_MembersInjector(mErrorHandlerProvider, mAppManagerProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RentBeforeCheckPresenter instance) {
    // No setter reads another field, so the order of these three calls carries no dependency.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns directly, so calling again overwrites the earlier value.
   */
  public static void injectMErrorHandler(RentBeforeCheckPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMAppManager(RentBeforeCheckPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectMApplication(RentBeforeCheckPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
