/*
 * Sets the Application field of a constructed LivePeopleModel. injectMembers pulls a value from
 * the provider on every call and delegates to the static injectMApplication.
 * LivePeopleModel_Factory calls that method directly too.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePeopleModel_MembersInjector implements MembersInjector<LivePeopleModel> {
  private final Provider<Application> mApplicationProvider;

  public LivePeopleModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LivePeopleModel> create(Provider<Application> mApplicationProvider) {
    return new LivePeopleModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LivePeopleModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(LivePeopleModel instance, Application mApplication) {
    // Writes the package-private field, so this class must remain in the model's package.
    instance.mApplication = mApplication;
  }
}
