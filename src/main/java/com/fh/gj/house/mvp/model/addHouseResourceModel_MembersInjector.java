/*
 * Sets the Application on an existing addHouseResourceModel, either via injectMembers, which reads
 * the held provider on each call, or via the static helper the factory uses.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class addHouseResourceModel_MembersInjector implements MembersInjector<addHouseResourceModel> {
  private final Provider<Application> mApplicationProvider;

  public addHouseResourceModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<addHouseResourceModel> create(
      Provider<Application> mApplicationProvider) {
    return new addHouseResourceModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(addHouseResourceModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to the package-private field; a second call overwrites the first value.
   */
  public static void injectMApplication(addHouseResourceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
