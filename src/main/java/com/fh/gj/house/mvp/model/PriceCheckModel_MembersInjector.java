/*
 * Puts an Application into a PriceCheckModel's field. injectMembers gets the value from the stored
 * provider on each call and passes it to the static injectMApplication, which the model's factory
 * also uses after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckModel_MembersInjector implements MembersInjector<PriceCheckModel> {
  private final Provider<Application> mApplicationProvider;

  public PriceCheckModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PriceCheckModel> create(
      Provider<Application> mApplicationProvider) {
    return new PriceCheckModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PriceCheckModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(PriceCheckModel instance, Application mApplication) {
    // Writes the value unchecked, so null is stored as null.
    instance.mApplication = mApplication;
  }
}
