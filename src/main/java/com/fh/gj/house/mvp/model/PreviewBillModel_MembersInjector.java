/*
 * Sets the Application field on a PreviewBillModel that already exists. injectMembers asks the
 * stored provider for an Application and passes it to the static injectMApplication, which writes
 * the field directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewBillModel_MembersInjector implements MembersInjector<PreviewBillModel> {
  private final Provider<Application> mApplicationProvider;

  public PreviewBillModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PreviewBillModel> create(Provider<Application> mApplicationProvider) {
    return new PreviewBillModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(PreviewBillModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Static so that code holding a model and an Application can set the field without first
   * building an injector; it writes any value given, null included.
   */
  public static void injectMApplication(PreviewBillModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
