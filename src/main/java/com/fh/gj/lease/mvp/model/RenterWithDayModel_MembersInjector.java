/*
 * Sets the Application field on an existing RenterWithDayModel. injectMembers() takes a value from
 * the stored provider and hands it to the static injectMApplication(). RenterWithDayModel_Factory
 * also calls that static method directly, with its own provider.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenterWithDayModel_MembersInjector implements MembersInjector<RenterWithDayModel> {
  private final Provider<Application> mApplicationProvider;

  public RenterWithDayModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RenterWithDayModel> create(
      Provider<Application> mApplicationProvider) {
    return new RenterWithDayModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RenterWithDayModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This is a direct write to the package-private field, with no null check, so the class must
   * stay in the model's package.
   */
  public static void injectMApplication(RenterWithDayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
