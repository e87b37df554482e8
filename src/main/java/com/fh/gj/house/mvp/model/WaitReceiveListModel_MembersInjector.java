/*
 * Sets the Application field of an already built WaitReceiveListModel, either from the held
 * provider via injectMembers or directly through the static helper the factory calls.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitReceiveListModel_MembersInjector
    implements MembersInjector<WaitReceiveListModel> {
  private final Provider<Application> mApplicationProvider;

  public WaitReceiveListModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitReceiveListModel> create(
      Provider<Application> mApplicationProvider) {
    return new WaitReceiveListModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitReceiveListModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works because this class shares the
   * model's package; a null argument is stored as is.
   */
  public static void injectMApplication(WaitReceiveListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
