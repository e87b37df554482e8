/*
 * Fills the Application field of a PriceCheckDetailModel using a stored provider. injectMembers
 * takes one value from the provider per call and hands it to the static injectMApplication, which
 * the matching factory also calls after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceCheckDetailModel_MembersInjector
    implements MembersInjector<PriceCheckDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public PriceCheckDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PriceCheckDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new PriceCheckDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PriceCheckDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(PriceCheckDetailModel instance, Application mApplication) {
    // Stores the given value as is, null included, with no check.
    instance.mApplication = mApplication;
  }
}
