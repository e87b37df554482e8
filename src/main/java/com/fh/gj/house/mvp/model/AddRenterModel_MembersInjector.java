/*
 * Supplies AddRenterModel's Application field after construction. It works through injectMembers
 * with a held provider, or through the static setter with an explicit value, which the factory
 * calls.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRenterModel_MembersInjector implements MembersInjector<AddRenterModel> {
  private final Provider<Application> mApplicationProvider;

  public AddRenterModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddRenterModel> create(
      Provider<Application> mApplicationProvider) {
    return new AddRenterModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AddRenterModel instance) {
    // Obtains the value from the provider at call time rather than at construction.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(AddRenterModel instance, Application mApplication) {
    // Relies on package-private access to set the field without a setter on the model.
    instance.mApplication = mApplication;
  }
}
