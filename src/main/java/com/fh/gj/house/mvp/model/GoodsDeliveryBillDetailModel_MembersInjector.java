/*
 * Sets the Application field of a GoodsDeliveryBillDetailModel that has already been constructed.
 * injectMembers asks the provider for a value on every call and hands it to the static
 * injectMApplication, which the factory calls directly as well.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDeliveryBillDetailModel_MembersInjector implements MembersInjector<GoodsDeliveryBillDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public GoodsDeliveryBillDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDeliveryBillDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new GoodsDeliveryBillDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsDeliveryBillDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(GoodsDeliveryBillDetailModel instance,
      Application mApplication) {
    // Assigns the field straight away, so the model's field must stay visible within this package.
    instance.mApplication = mApplication;
  }
}
