/*
 * Fills the Application field of an existing FinishedRepairsModel. injectMembers reads the
 * provider each time it runs, and the static injectMApplication does the actual write so the
 * factory can reuse it without needing a provider.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishedRepairsModel_MembersInjector implements MembersInjector<FinishedRepairsModel> {
  private final Provider<Application> mApplicationProvider;

  public FinishedRepairsModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FinishedRepairsModel> create(
      Provider<Application> mApplicationProvider) {
    return new FinishedRepairsModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(FinishedRepairsModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(FinishedRepairsModel instance, Application mApplication) {
    // The value is stored as given; a null Application is not rejected here.
    instance.mApplication = mApplication;
  }
}
