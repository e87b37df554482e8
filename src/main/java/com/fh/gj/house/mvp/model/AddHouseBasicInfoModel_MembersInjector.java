/*
 * Sets AddHouseBasicInfoModel's Application field on an instance that has already been built. It
 * can do this from a stored provider via injectMembers, or from a given value via the static
 * method that the factory uses.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddHouseBasicInfoModel_MembersInjector
    implements MembersInjector<AddHouseBasicInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public AddHouseBasicInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddHouseBasicInfoModel> create(
      Provider<Application> mApplicationProvider) {
    return new AddHouseBasicInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AddHouseBasicInfoModel instance) {
    // Takes a fresh provider value on every call instead of caching one.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(
      AddHouseBasicInfoModel instance, Application mApplication) {
    // Writes to the package-private field directly, which only code in the same package can do.
    instance.mApplication = mApplication;
  }
}
