/*
 * Assigns the Application field of a WaitPayDetailModel. injectMembers obtains the value from the
 * stored provider on every call and forwards it to the static injectMApplication, also used by
 * WaitPayDetailModel_Factory after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class WaitPayDetailModel_MembersInjector implements MembersInjector<WaitPayDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public WaitPayDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WaitPayDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new WaitPayDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(WaitPayDetailModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(WaitPayDetailModel instance, Application mApplication) {
    // Field write from outside the model, so the field must remain non-private.
    instance.mApplication = mApplication;
  }
}
