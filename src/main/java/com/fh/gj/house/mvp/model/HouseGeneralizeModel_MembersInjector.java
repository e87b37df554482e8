/*
 * Sets the Application field on a HouseGeneralizeModel that already exists. injectMembers takes a
 * fresh value from the provider on each call and passes it to the static injectMApplication, which
 * the factory also calls directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseGeneralizeModel_MembersInjector implements MembersInjector<HouseGeneralizeModel> {
  private final Provider<Application> mApplicationProvider;

  public HouseGeneralizeModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseGeneralizeModel> create(
      Provider<Application> mApplicationProvider) {
    return new HouseGeneralizeModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseGeneralizeModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(HouseGeneralizeModel instance, Application mApplication) {
    // Writes the package-visible field directly and does not check for null.
    instance.mApplication = mApplication;
  }
}
