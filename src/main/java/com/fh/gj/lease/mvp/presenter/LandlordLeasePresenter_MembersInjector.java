/*
 * Sets the error handler on an existing LandlordLeasePresenter. It does this either through
 * injectMembers with the stored provider or through the static setter that the factory calls.
 */
package com.fh.gj.lease.mvp.presenter;

import dagger.MembersInjector;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a LandlordLeasePresenter that already exists.
 */
public final class LandlordLeasePresenter_MembersInjector implements MembersInjector<LandlordLeasePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  public LandlordLeasePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<LandlordLeasePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider) {
    return new LandlordLeasePresenter_MembersInjector(mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(LandlordLeasePresenter instance) {
    // Pulls a new value from the provider on each call and overwrites the field.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
  }

  public static void injectMErrorHandler(LandlordLeasePresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }
}
