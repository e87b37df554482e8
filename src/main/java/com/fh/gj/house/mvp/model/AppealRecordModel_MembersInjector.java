/*
 * Writes the Application field on an existing AppealRecordModel. It does this through
 * injectMembers using the stored provider, or through the static method with a given value, the
 * path the factory takes.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealRecordModel_MembersInjector
    implements MembersInjector<AppealRecordModel> {
  private final Provider<Application> mApplicationProvider;

  public AppealRecordModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppealRecordModel> create(
      Provider<Application> mApplicationProvider) {
    return new AppealRecordModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AppealRecordModel instance) {
    // Each call asks the provider again instead of reusing an earlier value.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(
      AppealRecordModel instance, Application mApplication) {
    // A package-private field assignment, reachable only from this package.
    instance.mApplication = mApplication;
  }
}
