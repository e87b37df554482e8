/*
 * Sets the Application field of an existing CompileHouseOtherInfoModel. The factory calls the
 * static injectMApplication once the model is constructed, and injectMembers first pulls a value
 * from the provider on each call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHouseOtherInfoModel_MembersInjector implements MembersInjector<CompileHouseOtherInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public CompileHouseOtherInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompileHouseOtherInfoModel> create(Provider<Application> mApplicationProvider) {
    return new CompileHouseOtherInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompileHouseOtherInfoModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes straight into the package-visible field, so a second call replaces the first value.
   */
  public static void injectMApplication(CompileHouseOtherInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
