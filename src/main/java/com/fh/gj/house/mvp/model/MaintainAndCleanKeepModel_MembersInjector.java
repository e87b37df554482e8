/*
 * Sets the Application field of an already constructed MaintainAndCleanKeepModel. injectMembers
 * takes a fresh value from the provider on every call and hands it to the static
 * injectMApplication. MaintainAndCleanKeepModel_Factory calls that method directly as well.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintainAndCleanKeepModel_MembersInjector implements MembersInjector<MaintainAndCleanKeepModel> {
  private final Provider<Application> mApplicationProvider;

  public MaintainAndCleanKeepModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MaintainAndCleanKeepModel> create(Provider<Application> mApplicationProvider) {
    return new MaintainAndCleanKeepModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(MaintainAndCleanKeepModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(MaintainAndCleanKeepModel instance, Application mApplication) {
    // Writes the package-private field directly, so this class must stay in the same package as
    // the model.
    instance.mApplication = mApplication;
  }
}
