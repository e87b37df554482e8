/*
 * Fills the mApplication field of an existing EmptyHouseListModel. The value comes from the stored
 * provider in injectMembers, or is passed directly to the static setter that the factory also
 * uses.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyHouseListModel_MembersInjector implements MembersInjector<EmptyHouseListModel> {
  private final Provider<Application> mApplicationProvider;

  public EmptyHouseListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EmptyHouseListModel> create(
      Provider<Application> mApplicationProvider) {
    return new EmptyHouseListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(EmptyHouseListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(EmptyHouseListModel instance, Application mApplication) {
    // Direct field write with no null check; it also replaces the null that onDestroy leaves
    // behind.
    instance.mApplication = mApplication;
  }
}
