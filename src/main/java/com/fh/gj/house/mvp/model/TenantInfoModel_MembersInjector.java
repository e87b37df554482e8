/*
 * Assigns the mApplication field of a TenantInfoModel. injectMembers takes a value from the stored
 * provider per call and passes it to the static injectMApplication, which TenantInfoModel_Factory
 * uses right after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TenantInfoModel_MembersInjector implements MembersInjector<TenantInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public TenantInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<TenantInfoModel> create(
      Provider<Application> mApplicationProvider) {
    return new TenantInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(TenantInfoModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(TenantInfoModel instance, Application mApplication) {
    // Writes the field directly, so it has to stay accessible from this package.
    instance.mApplication = mApplication;
  }
}
