/*
 * Sets ResetPwdModel's mApplication field, either from its provider through injectMembers or from
 * an argument through the static setter used by ResetPwdModel_Factory.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPwdModel_MembersInjector implements MembersInjector<ResetPwdModel> {
  private final Provider<Application> mApplicationProvider;

  public ResetPwdModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ResetPwdModel> create(Provider<Application> mApplicationProvider) {
    return new ResetPwdModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ResetPwdModel instance) {
    // Calling this again on the same model replaces the field with the provider's current value.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ResetPwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
