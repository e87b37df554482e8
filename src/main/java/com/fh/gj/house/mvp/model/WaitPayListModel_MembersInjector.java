/*
 * Fills the mApplication field of a WaitPayListModel. injectMembers draws a value from the stored
 * provider per call and delegates to the static injectMApplication, which WaitPayListModel_Factory
 * calls directly after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WaitPayListModel_MembersInjector implements MembersInjector<WaitPayListModel> {
  private final Provider<Application> mApplicationProvider;

  public WaitPayListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitPayListModel> create(
      Provider<Application> mApplicationProvider) {
    return new WaitPayListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitPayListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(WaitPayListModel instance, Application mApplication) {
    // Writes the field directly, so it must stay visible from this package.
    instance.mApplication = mApplication;
  }
}
