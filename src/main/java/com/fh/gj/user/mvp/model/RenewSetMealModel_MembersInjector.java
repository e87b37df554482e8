/*
 * Writes the Application into RenewSetMealModel's mApplication field, either via injectMembers
 * with a provider or via the static setter that RenewSetMealModel_Factory calls after
 * construction.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RenewSetMealModel_MembersInjector implements MembersInjector<RenewSetMealModel> {
  private final Provider<Application> mApplicationProvider;

  public RenewSetMealModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RenewSetMealModel> create(
      Provider<Application> mApplicationProvider) {
    return new RenewSetMealModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RenewSetMealModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check; the field must remain reachable from this package for
   * this line to compile.
   */
  public static void injectMApplication(RenewSetMealModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
