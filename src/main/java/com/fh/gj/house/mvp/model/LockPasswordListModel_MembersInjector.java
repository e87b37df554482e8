/*
 * Fills the Application field of an already built LockPasswordListModel. injectMembers asks the
 * provider for a value each time it runs and passes it to the static injectMApplication.
 * LockPasswordListModel_Factory also calls that method directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockPasswordListModel_MembersInjector implements MembersInjector<LockPasswordListModel> {
  private final Provider<Application> mApplicationProvider;

  public LockPasswordListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LockPasswordListModel> create(Provider<Application> mApplicationProvider) {
    return new LockPasswordListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(LockPasswordListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(LockPasswordListModel instance, Application mApplication) {
    // Direct assignment to the package-private field binds this class to the model's package.
    instance.mApplication = mApplication;
  }
}
