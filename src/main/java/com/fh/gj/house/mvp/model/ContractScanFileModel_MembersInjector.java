/*
 * Sets the Application field on an existing ContractScanFileModel. The factory uses the static
 * method right after construction, and injectMembers reads the provider on every call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContractScanFileModel_MembersInjector implements MembersInjector<ContractScanFileModel> {
  private final Provider<Application> mApplicationProvider;

  public ContractScanFileModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ContractScanFileModel> create(Provider<Application> mApplicationProvider) {
    return new ContractScanFileModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ContractScanFileModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, replacing any earlier value.
   */
  public static void injectMApplication(ContractScanFileModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
