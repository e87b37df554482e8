/*
 * Sets mApplication on a RuleHouseModel created elsewhere; injectMembers gets the Application from
 * the provider and hands it to the static injectMApplication, which RuleHouseModel_Factory also
 * calls directly.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected dependencies of an existing RuleHouseModel.
 */
public final class RuleHouseModel_MembersInjector implements MembersInjector<RuleHouseModel> {
  private final Provider<Application> mApplicationProvider;

  public RuleHouseModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RuleHouseModel> create(Provider<Application> mApplicationProvider) {
    return new RuleHouseModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(RuleHouseModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(RuleHouseModel instance, Application mApplication) {
    // Overwrites any earlier value, so running the injector twice just stores the provider's
    // latest Application.
    instance.mApplication = mApplication;
  }
}
