/*
 * Fills the injected Application field of an existing AddCustomerModel. injectMembers does this
 * with the stored provider, and the static setter does it directly; the factory also calls the
 * setter.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCustomerModel_MembersInjector implements MembersInjector<AddCustomerModel> {
  private final Provider<Application> mApplicationProvider;

  public AddCustomerModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddCustomerModel> create(
      Provider<Application> mApplicationProvider) {
    return new AddCustomerModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AddCustomerModel instance) {
    // Reads the provider each time, so each injection takes whatever value the provider returns at
    // that moment.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(AddCustomerModel instance, Application mApplication) {
    // A direct field write; it compiles only because the field is package-private and this class
    // is in the same package.
    instance.mApplication = mApplication;
  }
}
