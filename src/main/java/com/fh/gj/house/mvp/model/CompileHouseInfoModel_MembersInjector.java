/*
 * Sets the Application field on an existing CompileHouseInfoModel. The factory uses the static
 * method right after it constructs the model, and injectMembers fetches a value from the provider
 * on every call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHouseInfoModel_MembersInjector implements MembersInjector<CompileHouseInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public CompileHouseInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompileHouseInfoModel> create(Provider<Application> mApplicationProvider) {
    return new CompileHouseInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompileHouseInfoModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, replacing any earlier value.
   */
  public static void injectMApplication(CompileHouseInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
