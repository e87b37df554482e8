/*
 * Puts the Application from its provider into a LeaseListModel's mApplication field;
 * injectMembers() reads the provider on every call, and the static injectMApplication() does the
 * assignment for both it and the factory.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaseListModel_MembersInjector implements MembersInjector<LeaseListModel> {
  private final Provider<Application> mApplicationProvider;

  public LeaseListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LeaseListModel> create(
      Provider<Application> mApplicationProvider) {
    return new LeaseListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LeaseListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(LeaseListModel instance, Application mApplication) {
    // Stores whatever is passed, null included, replacing any prior value.
    instance.mApplication = mApplication;
  }
}
