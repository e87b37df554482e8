/*
 * Sets the Application field on an existing ContractCreatedSucceedModel. The factory calls the
 * static injectMApplication right after it constructs the model, and injectMembers pulls a value
 * from the provider each time it runs.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractCreatedSucceedModel_MembersInjector implements MembersInjector<ContractCreatedSucceedModel> {
  private final Provider<Application> mApplicationProvider;

  public ContractCreatedSucceedModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractCreatedSucceedModel> create(Provider<Application> mApplicationProvider) {
    return new ContractCreatedSucceedModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractCreatedSucceedModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so a later call replaces the earlier value.
   */
  public static void injectMApplication(ContractCreatedSucceedModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
