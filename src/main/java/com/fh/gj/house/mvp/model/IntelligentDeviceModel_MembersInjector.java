/*
 * Assigns the Application field of an IntelligentDeviceModel after construction. injectMembers
 * asks the provider for a value on every call and delegates the assignment to the static
 * injectMApplication. IntelligentDeviceModel_Factory reuses that static method directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntelligentDeviceModel_MembersInjector implements MembersInjector<IntelligentDeviceModel> {
  private final Provider<Application> mApplicationProvider;

  public IntelligentDeviceModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<IntelligentDeviceModel> create(Provider<Application> mApplicationProvider) {
    return new IntelligentDeviceModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(IntelligentDeviceModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(IntelligentDeviceModel instance, Application mApplication) {
    // Direct access to the package-private field ties this class to the model's package.
    instance.mApplication = mApplication;
  }
}
