/*
 * Sets the Application field on an existing CompileRentPriceInfoModel. The factory calls the
 * static injectMApplication after construction, and injectMembers asks the provider for a value on
 * every call.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileRentPriceInfoModel_MembersInjector implements MembersInjector<CompileRentPriceInfoModel> {
  private final Provider<Application> mApplicationProvider;

  public CompileRentPriceInfoModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompileRentPriceInfoModel> create(Provider<Application> mApplicationProvider) {
    return new CompileRentPriceInfoModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(CompileRentPriceInfoModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, overwriting any previous value.
   */
  public static void injectMApplication(CompileRentPriceInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
