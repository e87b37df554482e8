/*
 * Fills in the Application field of an existing GoodsDeliveryBillModel. injectMembers obtains a
 * value from the provider on each call and delegates the write to the static injectMApplication,
 * which the factory also calls.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDeliveryBillModel_MembersInjector implements MembersInjector<GoodsDeliveryBillModel> {
  private final Provider<Application> mApplicationProvider;

  public GoodsDeliveryBillModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDeliveryBillModel> create(
      Provider<Application> mApplicationProvider) {
    return new GoodsDeliveryBillModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsDeliveryBillModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(GoodsDeliveryBillModel instance, Application mApplication) {
    // Stores whatever it is given, null included, without any check.
    instance.mApplication = mApplication;
  }
}
