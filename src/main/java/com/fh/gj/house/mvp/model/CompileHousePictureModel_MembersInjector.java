/*
 * Sets the Application field on an already constructed CompileHousePictureModel. The factory calls
 * the static method directly after construction, and injectMembers reads the provider on each
 * call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileHousePictureModel_MembersInjector implements MembersInjector<CompileHousePictureModel> {
  private final Provider<Application> mApplicationProvider;

  public CompileHousePictureModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompileHousePictureModel> create(Provider<Application> mApplicationProvider) {
    return new CompileHousePictureModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompileHousePictureModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly and replaces any value it already held.
   */
  public static void injectMApplication(CompileHousePictureModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
