/*
 * Fills the Application field of an already built ThrowLeaseCheckModel. injectMembers() reads the
 * stored provider and hands the value to the static injectMApplication().
 * ThrowLeaseCheckModel_Factory also calls that static method with its own provider.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThrowLeaseCheckModel_MembersInjector implements MembersInjector<ThrowLeaseCheckModel> {
  private final Provider<Application> mApplicationProvider;

  public ThrowLeaseCheckModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ThrowLeaseCheckModel> create(
      Provider<Application> mApplicationProvider) {
    return new ThrowLeaseCheckModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ThrowLeaseCheckModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ThrowLeaseCheckModel instance, Application mApplication) {
    // This is a direct write with no null check, so a null from the provider is stored as is.
    instance.mApplication = mApplication;
  }
}
