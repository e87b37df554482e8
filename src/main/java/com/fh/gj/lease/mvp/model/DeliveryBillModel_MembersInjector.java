/*
 * Completes a DeliveryBillModel by writing the Application from its provider into mApplication;
 * injectMembers() fetches that Application on each call and delegates to the static setter, which
 * the factory calls after construction as well.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryBillModel_MembersInjector
    implements MembersInjector<DeliveryBillModel> {
  private final Provider<Application> mApplicationProvider;

  public DeliveryBillModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeliveryBillModel> create(
      Provider<Application> mApplicationProvider) {
    return new DeliveryBillModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(DeliveryBillModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(DeliveryBillModel instance, Application mApplication) {
    // A plain assignment, so calling it twice keeps only the last Application.
    instance.mApplication = mApplication;
  }
}
