/*
 * Assigns the Application from its provider to a MySubmitModel's mApplication; injectMembers() is
 * for objects built elsewhere, and the static injectMApplication() is shared with the factory,
 * which calls it right after construction.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubmitModel_MembersInjector implements MembersInjector<MySubmitModel> {
  private final Provider<Application> mApplicationProvider;

  public MySubmitModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MySubmitModel> create(
      Provider<Application> mApplicationProvider) {
    return new MySubmitModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(MySubmitModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(MySubmitModel instance, Application mApplication) {
    // Direct assignment needs mApplication reachable from this package.
    instance.mApplication = mApplication;
  }
}
