/*
 * Sets the Application field on an existing HouseListModel. injectMembers pulls a value from the
 * provider each time and hands it to the static injectMApplication, which the factory also calls
 * directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HouseListModel_MembersInjector implements MembersInjector<HouseListModel> {
  private final Provider<Application> mApplicationProvider;

  public HouseListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HouseListModel> create(Provider<Application> mApplicationProvider) {
    return new HouseListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(HouseListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(HouseListModel instance, Application mApplication) {
    // A direct write with no check, so passing null leaves the field null.
    instance.mApplication = mApplication;
  }
}
