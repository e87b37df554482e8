/*
 * Sets the Application field on an existing CompileRoomInfoModel. The factory calls the static
 * method right after construction, and injectMembers fetches a value from the provider on each
 * call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileRoomInfoModel_MembersInjector implements MembersInjector<CompileRoomInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public CompileRoomInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompileRoomInfoModel> create(Provider<Application> mApplicationProvider) {
    return new CompileRoomInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompileRoomInfoModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly and replaces any earlier value.
   */
  public static void injectMApplication(CompileRoomInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
