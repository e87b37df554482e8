/*
 * Sets the Application field on a CompileHouseAddressModel that already exists. The factory calls
 * the static injectMApplication right after construction, while injectMembers first fetches a
 * value from the provider on each call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHouseAddressModel_MembersInjector implements MembersInjector<CompileHouseAddressModel> {
  private final Provider<Application> mApplicationProvider;

  public CompileHouseAddressModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompileHouseAddressModel> create(Provider<Application> mApplicationProvider) {
    return new CompileHouseAddressModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompileHouseAddressModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly and overwrites any value it held before.
   */
  public static void injectMApplication(CompileHouseAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
