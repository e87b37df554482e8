/*
 * Writes the mApplication field of an existing CustomerResourceModel. injectMembers reads the
 * value from the stored provider, and the static setter takes it directly, as the factory does.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerResourceModel_MembersInjector implements MembersInjector<CustomerResourceModel> {
  private final Provider<Application> mApplicationProvider;

  public CustomerResourceModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerResourceModel> create(
      Provider<Application> mApplicationProvider) {
    return new CustomerResourceModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerResourceModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(CustomerResourceModel instance, Application mApplication) {
    // Plain field assignment with no null check; a later call overwrites whatever value is there.
    instance.mApplication = mApplication;
  }
}
