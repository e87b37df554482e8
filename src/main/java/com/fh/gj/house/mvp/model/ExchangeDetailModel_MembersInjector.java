/*
 * Sets the Application field on an ExchangeDetailModel that already exists. injectMembers pulls a
 * value from the provider on every call and passes it to the static injectMApplication, which the
 * factory also calls directly with a value it fetched itself.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeDetailModel_MembersInjector implements MembersInjector<ExchangeDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public ExchangeDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ExchangeDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new ExchangeDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ExchangeDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ExchangeDetailModel instance, Application mApplication) {
    // Writes the package-visible field directly, so this class must stay in the model's package.
    instance.mApplication = mApplication;
  }
}
