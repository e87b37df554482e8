/*
 * Writes the mApplication field on an existing EmergencyContactModel. injectMembers pulls the
 * value from the stored provider, and the static setter accepts it directly, as the factory does.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyContactModel_MembersInjector implements MembersInjector<EmergencyContactModel> {
  private final Provider<Application> mApplicationProvider;

  public EmergencyContactModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmergencyContactModel> create(
      Provider<Application> mApplicationProvider) {
    return new EmergencyContactModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(EmergencyContactModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(EmergencyContactModel instance, Application mApplication) {
    // Plain assignment with no null check; a repeated call replaces the earlier value.
    instance.mApplication = mApplication;
  }
}
