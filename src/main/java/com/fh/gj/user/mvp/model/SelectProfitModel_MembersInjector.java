/*
 * Fills the lateinit mApplication of an existing SelectProfitModel: injectMembers takes one
 * Application from the provider and assigns it through the static injectMApplication, the same
 * method SelectProfitModel_Factory uses.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected dependencies of an existing SelectProfitModel.
 */
public final class SelectProfitModel_MembersInjector implements MembersInjector<SelectProfitModel> {
  private final Provider<Application> mApplicationProvider;

  public SelectProfitModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectProfitModel> create(Provider<Application> mApplicationProvider) {
    return new SelectProfitModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectProfitModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SelectProfitModel instance, Application mApplication) {
    // Writing the backing field here is what makes the Kotlin lateinit property readable.
    instance.mApplication = mApplication;
  }
}
