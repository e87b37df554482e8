/*
 * Sets the Application field on an existing GeneralizeEntryModel. injectMembers takes a value from
 * the provider each time it is called and forwards it to the static injectMApplication, which the
 * factory also uses directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralizeEntryModel_MembersInjector implements MembersInjector<GeneralizeEntryModel> {
  private final Provider<Application> mApplicationProvider;

  public GeneralizeEntryModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GeneralizeEntryModel> create(
      Provider<Application> mApplicationProvider) {
    return new GeneralizeEntryModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(GeneralizeEntryModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(GeneralizeEntryModel instance, Application mApplication) {
    // Plain field write with no check, so a null argument leaves the field null.
    instance.mApplication = mApplication;
  }
}
