/*
 * Assigns a PriceChangeModel's Application field from a provider. injectMembers fetches a value on
 * each call and routes it through the static injectMApplication, the same method
 * PriceChangeModel_Factory calls right after it constructs the model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceChangeModel_MembersInjector implements MembersInjector<PriceChangeModel> {
  private final Provider<Application> mApplicationProvider;

  public PriceChangeModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PriceChangeModel> create(
      Provider<Application> mApplicationProvider) {
    return new PriceChangeModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PriceChangeModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(PriceChangeModel instance, Application mApplication) {
    // Plain assignment with no check, so a null from the caller is stored as null.
    instance.mApplication = mApplication;
  }
}
