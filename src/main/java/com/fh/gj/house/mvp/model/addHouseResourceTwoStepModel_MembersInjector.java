/*
 * Puts the Application into an existing addHouseResourceTwoStepModel, via injectMembers using the
 * stored provider or via the static method called by the factory.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class addHouseResourceTwoStepModel_MembersInjector implements MembersInjector<addHouseResourceTwoStepModel> {
  private final Provider<Application> mApplicationProvider;

  public addHouseResourceTwoStepModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<addHouseResourceTwoStepModel> create(
      Provider<Application> mApplicationProvider) {
    return new addHouseResourceTwoStepModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(addHouseResourceTwoStepModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(addHouseResourceTwoStepModel instance,
      Application mApplication) {
    // A direct write to the package-private field; calling again replaces the earlier value, and a
    // null argument is stored unchanged.
    instance.mApplication = mApplication;
  }
}
