/*
 * Fills the Application field of an already constructed GatheringCheckModel. injectMembers() reads
 * the stored provider and passes the value to the static injectMApplication().
 * GatheringCheckModel_Factory also calls that static method with its own provider.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatheringCheckModel_MembersInjector implements MembersInjector<GatheringCheckModel> {
  private final Provider<Application> mApplicationProvider;

  public GatheringCheckModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GatheringCheckModel> create(
      Provider<Application> mApplicationProvider) {
    return new GatheringCheckModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(GatheringCheckModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(GatheringCheckModel instance, Application mApplication) {
    // This is a direct write with no null check, so the field holds exactly what the provider
    // returned.
    instance.mApplication = mApplication;
  }
}
