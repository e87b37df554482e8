/*
 * Sets the Application field of an already constructed SubmitDetailModel. injectMembers() takes a
 * value from the stored provider and forwards it to the static injectMApplication().
 * SubmitDetailModel_Factory also calls that static method itself.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitDetailModel_MembersInjector implements MembersInjector<SubmitDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public SubmitDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubmitDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new SubmitDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SubmitDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SubmitDetailModel instance, Application mApplication) {
    // This is a plain assignment with no null check, so whatever the provider returns, null
    // included, ends up in the field.
    instance.mApplication = mApplication;
  }
}
