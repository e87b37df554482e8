/*
 * Gives a TrusteeshipInfoModel its Application after construction. injectMembers fetches a value
 * from the stored provider on each call and delegates to the static injectMApplication, which
 * TrusteeshipInfoModel_Factory calls itself.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TrusteeshipInfoModel_MembersInjector implements MembersInjector<TrusteeshipInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public TrusteeshipInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrusteeshipInfoModel> create(
      Provider<Application> mApplicationProvider) {
    return new TrusteeshipInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(TrusteeshipInfoModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(TrusteeshipInfoModel instance, Application mApplication) {
    // Direct write into the package-visible field that TrusteeshipInfoModel later nulls in
    // onDestroy.
    instance.mApplication = mApplication;
  }
}
