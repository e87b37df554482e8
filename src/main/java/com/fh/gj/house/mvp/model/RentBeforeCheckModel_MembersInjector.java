/*
 * Sets the Application field on an existing RentBeforeCheckModel. injectMembers reads one value
 * from the stored provider per call and hands it to the static injectMApplication, which the
 * model's factory also calls after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentBeforeCheckModel_MembersInjector
    implements MembersInjector<RentBeforeCheckModel> {
  private final Provider<Application> mApplicationProvider;

  public RentBeforeCheckModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RentBeforeCheckModel> create(
      Provider<Application> mApplicationProvider) {
    return new RentBeforeCheckModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RentBeforeCheckModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(RentBeforeCheckModel instance, Application mApplication) {
    // Assigns whatever is passed, null included, without checks.
    instance.mApplication = mApplication;
  }
}
