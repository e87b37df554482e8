/*
 * Fills the Application field of an existing WaitReceiveModel. injectMembers pulls a value from
 * the provider each time, while the static injectMApplication takes the value directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitReceiveModel_MembersInjector implements MembersInjector<WaitReceiveModel> {
  private final Provider<Application> mApplicationProvider;

  public WaitReceiveModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitReceiveModel> create(
      Provider<Application> mApplicationProvider) {
    return new WaitReceiveModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitReceiveModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain assignment to the package-private field, so repeated calls simply overwrite it.
   */
  public static void injectMApplication(WaitReceiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
