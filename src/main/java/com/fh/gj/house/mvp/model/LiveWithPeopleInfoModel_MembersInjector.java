/*
 * Assigns the Application field of a LiveWithPeopleInfoModel that has already been constructed.
 * injectMembers fetches a value from the provider on each call and hands it to the static
 * injectMApplication. The factory invokes that same method directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveWithPeopleInfoModel_MembersInjector implements MembersInjector<LiveWithPeopleInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public LiveWithPeopleInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveWithPeopleInfoModel> create(Provider<Application> mApplicationProvider) {
    return new LiveWithPeopleInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LiveWithPeopleInfoModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(LiveWithPeopleInfoModel instance, Application mApplication) {
    // Reaches the package-private field directly, so this class has to live in the model's
    // package.
    instance.mApplication = mApplication;
  }
}
