/*
 * Sets the Application field of an existing PrePayModel. injectMembers takes a value from the
 * provider and hands it to the static setter that PrePayModel_Factory also uses after
 * construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrePayModel_MembersInjector implements MembersInjector<PrePayModel> {
  private final Provider<Application> mApplicationProvider;

  public PrePayModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PrePayModel> create(
      Provider<Application> mApplicationProvider) {
    return new PrePayModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PrePayModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mApplication must stay visible within this package.
   */
  public static void injectMApplication(PrePayModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
