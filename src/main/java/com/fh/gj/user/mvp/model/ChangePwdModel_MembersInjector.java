/*
 * Fills ChangePwdModel's mApplication field from a provider, either through injectMembers or
 * through the static setter that ChangePwdModel_Factory calls directly.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePwdModel_MembersInjector implements MembersInjector<ChangePwdModel> {
  private final Provider<Application> mApplicationProvider;

  public ChangePwdModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePwdModel> create(Provider<Application> mApplicationProvider) {
    return new ChangePwdModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangePwdModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment with no null check, so the field must be accessible from this package.
   */
  public static void injectMApplication(ChangePwdModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
