package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the mApplication field of an existing DepositListModel. The value comes either from the
 * stored provider in injectMembers or from the argument of the static setter that the factory
 * calls.
 */
public final class DepositListModel_MembersInjector implements MembersInjector<DepositListModel> {
  private final Provider<Application> mApplicationProvider;

  public DepositListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DepositListModel> create(
      Provider<Application> mApplicationProvider) {
    return new DepositListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(DepositListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(DepositListModel instance, Application mApplication) {
    // Assigns the field directly; no null check is made and any prior value is replaced.
    instance.mApplication = mApplication;
  }
}
