/*
 * Sets the Application field on an already built TrusteeshipBillModel. injectMembers() pulls a
 * value from the stored provider and forwards it to the static injectMApplication().
 * TrusteeshipBillModel_Factory also calls that static method directly.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrusteeshipBillModel_MembersInjector implements MembersInjector<TrusteeshipBillModel> {
  private final Provider<Application> mApplicationProvider;

  public TrusteeshipBillModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TrusteeshipBillModel> create(
      Provider<Application> mApplicationProvider) {
    return new TrusteeshipBillModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(TrusteeshipBillModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(TrusteeshipBillModel instance, Application mApplication) {
    // This is a direct field write with no null check, so a null from the provider leaves the
    // field null.
    instance.mApplication = mApplication;
  }
}
