/*
 * Injects the Application into ChangeOrganizationModel's mApplication field, through injectMembers
 * for an existing object or through the static setter used by ChangeOrganizationModel_Factory.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeOrganizationModel_MembersInjector
    implements MembersInjector<ChangeOrganizationModel> {
  private final Provider<Application> mApplicationProvider;

  public ChangeOrganizationModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangeOrganizationModel> create(
      Provider<Application> mApplicationProvider) {
    return new ChangeOrganizationModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ChangeOrganizationModel instance) {
    // Takes a value from the provider on every call, so reinjecting the same model overwrites its
    // field with whatever the provider returns at that time.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ChangeOrganizationModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
