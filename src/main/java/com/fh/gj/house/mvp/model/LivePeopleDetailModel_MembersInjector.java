/*
 * Fills the Application field of an already built LivePeopleDetailModel. injectMembers takes a
 * fresh value from the provider each time and passes it to the static injectMApplication.
 * LivePeopleDetailModel_Factory also calls that method directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePeopleDetailModel_MembersInjector implements MembersInjector<LivePeopleDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public LivePeopleDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivePeopleDetailModel> create(Provider<Application> mApplicationProvider) {
    return new LivePeopleDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LivePeopleDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(LivePeopleDetailModel instance, Application mApplication) {
    // Assigns the package-private field directly, which requires this class to share the model's
    // package.
    instance.mApplication = mApplication;
  }
}
