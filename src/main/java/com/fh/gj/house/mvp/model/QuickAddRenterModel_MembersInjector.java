/*
 * Sets the Application field of an existing QuickAddRenterModel. injectMembers reads one
 * Application from the stored provider per call and passes it to the static injectMApplication,
 * the same method the model's factory calls after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickAddRenterModel_MembersInjector
    implements MembersInjector<QuickAddRenterModel> {
  private final Provider<Application> mApplicationProvider;

  public QuickAddRenterModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<QuickAddRenterModel> create(
      Provider<Application> mApplicationProvider) {
    return new QuickAddRenterModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(QuickAddRenterModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(QuickAddRenterModel instance, Application mApplication) {
    // Direct field write with no check; a null argument leaves the field null.
    instance.mApplication = mApplication;
  }
}
