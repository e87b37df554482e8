/*
 * Sets a BillCheckRecordModel's mApplication from the held Application provider; injectMembers()
 * reads the provider on each call and delegates to the static injectMApplication(), which the
 * factory also uses directly.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillCheckRecordModel_MembersInjector
    implements MembersInjector<BillCheckRecordModel> {
  private final Provider<Application> mApplicationProvider;

  public BillCheckRecordModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BillCheckRecordModel> create(
      Provider<Application> mApplicationProvider) {
    return new BillCheckRecordModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(BillCheckRecordModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(BillCheckRecordModel instance, Application mApplication) {
    // Overwrites any earlier value; a null Application passed in is stored as is.
    instance.mApplication = mApplication;
  }
}
