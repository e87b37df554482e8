/*
 * Writes the Application from its provider into a LandlordBillModel's mApplication;
 * injectMembers() serves existing objects, while the static injectMApplication() takes the
 * Application directly and is what the factory invokes after construction.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandlordBillModel_MembersInjector
    implements MembersInjector<LandlordBillModel> {
  private final Provider<Application> mApplicationProvider;

  public LandlordBillModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LandlordBillModel> create(
      Provider<Application> mApplicationProvider) {
    return new LandlordBillModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LandlordBillModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(LandlordBillModel instance, Application mApplication) {
    // The field is assigned directly, so it must be accessible within this package.
    instance.mApplication = mApplication;
  }
}
