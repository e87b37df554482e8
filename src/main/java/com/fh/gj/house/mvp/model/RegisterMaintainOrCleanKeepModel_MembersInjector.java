/*
 * Assigns an Application to a RegisterMaintainOrCleanKeepModel's field. injectMembers pulls a
 * value from the stored provider on each call and passes it to the static injectMApplication,
 * which the model's factory also calls directly after constructing the model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterMaintainOrCleanKeepModel_MembersInjector implements MembersInjector<RegisterMaintainOrCleanKeepModel> {
  private final Provider<Application> mApplicationProvider;

  public RegisterMaintainOrCleanKeepModel_MembersInjector(
      Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RegisterMaintainOrCleanKeepModel> create(
      Provider<Application> mApplicationProvider) {
    return new RegisterMaintainOrCleanKeepModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RegisterMaintainOrCleanKeepModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(RegisterMaintainOrCleanKeepModel instance,
      Application mApplication) {
    // Stores the argument with no check, so passing null leaves the field null.
    instance.mApplication = mApplication;
  }
}
