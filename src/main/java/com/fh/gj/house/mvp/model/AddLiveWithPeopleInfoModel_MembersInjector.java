/*
 * Injects the Application field into an existing AddLiveWithPeopleInfoModel. injectMembers reads
 * the stored provider, and the static injectMApplication takes the value directly; the factory
 * calls the static form.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddLiveWithPeopleInfoModel_MembersInjector
    implements MembersInjector<AddLiveWithPeopleInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public AddLiveWithPeopleInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddLiveWithPeopleInfoModel> create(
      Provider<Application> mApplicationProvider) {
    return new AddLiveWithPeopleInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AddLiveWithPeopleInfoModel instance) {
    // Calls the provider on each injection, so repeated calls may hand over different values if
    // the provider does.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(
      AddLiveWithPeopleInfoModel instance, Application mApplication) {
    // A plain assignment to a package-private field, possible only from within this package.
    instance.mApplication = mApplication;
  }
}
