/*
 * Sets the Application field on an existing ContractHistoryModel. The factory calls the static
 * method after construction, and injectMembers fetches a value from the provider on each call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractHistoryModel_MembersInjector implements MembersInjector<ContractHistoryModel> {
  private final Provider<Application> mApplicationProvider;

  public ContractHistoryModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractHistoryModel> create(Provider<Application> mApplicationProvider) {
    return new ContractHistoryModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractHistoryModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly and overwrites any earlier value.
   */
  public static void injectMApplication(ContractHistoryModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
