/*
 * Sets the Application field of an already constructed HouseResourceDetailModel. injectMembers
 * takes a value from the provider on each call and hands it to the static injectMApplication. The
 * factory calls injectMApplication directly as well.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseResourceDetailModel_MembersInjector implements MembersInjector<HouseResourceDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public HouseResourceDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseResourceDetailModel> create(Provider<Application> mApplicationProvider) {
    return new HouseResourceDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseResourceDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(HouseResourceDetailModel instance, Application mApplication) {
    // Writes the package-private field directly, so this class must stay in the model's package.
    instance.mApplication = mApplication;
  }
}
