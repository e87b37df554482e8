/*
 * Sets the Application field of an existing BillCheckModel. injectMembers() takes a value from the
 * stored provider and hands it to the static injectMApplication(). BillCheckModel_Factory also
 * calls that static method itself.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillCheckModel_MembersInjector implements MembersInjector<BillCheckModel> {
  private final Provider<Application> mApplicationProvider;

  public BillCheckModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BillCheckModel> create(Provider<Application> mApplicationProvider) {
    return new BillCheckModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(BillCheckModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(BillCheckModel instance, Application mApplication) {
    // This is a plain assignment to a field this package must be able to reach; there is no null
    // check.
    instance.mApplication = mApplication;
  }
}
