/*
 * Fills the mApplication field of an existing CustomerDetailModel. The value comes from the stored
 * provider in injectMembers, or is passed directly to the static setter that the factory also
 * uses.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerDetailModel_MembersInjector implements MembersInjector<CustomerDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public CustomerDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new CustomerDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(CustomerDetailModel instance, Application mApplication) {
    // Direct field write with no null check; it also replaces any earlier value, including the
    // null left by onDestroy.
    instance.mApplication = mApplication;
  }
}
