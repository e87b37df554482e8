/*
 * Fills the Application field of a TrusteeshipBillDetailModel that already exists. injectMembers()
 * reads the stored provider and passes the result to the static injectMApplication().
 * TrusteeshipBillDetailModel_Factory also calls that static method with its own provider.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrusteeshipBillDetailModel_MembersInjector implements MembersInjector<TrusteeshipBillDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public TrusteeshipBillDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrusteeshipBillDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new TrusteeshipBillDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(TrusteeshipBillDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(TrusteeshipBillDetailModel instance,
      Application mApplication) {
    // The field is written directly, so it must not be private and must be reachable from this
    // package; no null check is made.
    instance.mApplication = mApplication;
  }
}
