/*
 * Fills a RenterPostponeModel's mApplication with the Application obtained from its provider;
 * injectMembers() fetches that value per call and delegates to the static injectMApplication(),
 * which the factory also invokes after construction.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenterPostponeModel_MembersInjector
    implements MembersInjector<RenterPostponeModel> {
  private final Provider<Application> mApplicationProvider;

  public RenterPostponeModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RenterPostponeModel> create(
      Provider<Application> mApplicationProvider) {
    return new RenterPostponeModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RenterPostponeModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(RenterPostponeModel instance, Application mApplication) {
    // A later call simply overwrites the field with the new Application.
    instance.mApplication = mApplication;
  }
}
