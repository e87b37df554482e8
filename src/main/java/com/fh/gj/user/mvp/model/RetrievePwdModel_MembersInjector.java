/*
 * Fills the Application field of a RetrievePwdModel that already exists; injectMembers reads
 * mApplicationProvider once per call and writes the value through the static injectMApplication.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected dependencies of an existing RetrievePwdModel.
 */
public final class RetrievePwdModel_MembersInjector implements MembersInjector<RetrievePwdModel> {
  private final Provider<Application> mApplicationProvider;

  public RetrievePwdModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RetrievePwdModel> create(Provider<Application> mApplicationProvider) {
    return new RetrievePwdModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RetrievePwdModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(RetrievePwdModel instance, Application mApplication) {
    // Writes the field directly, so mApplication must be visible to this package, and it stays
    // unset until this runs.
    instance.mApplication = mApplication;
  }
}
