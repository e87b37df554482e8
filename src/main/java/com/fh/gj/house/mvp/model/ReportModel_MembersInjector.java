/*
 * Writes an Application into a ReportModel's field. injectMembers takes one value from the stored
 * provider per call and passes it to the static injectMApplication, the same method
 * ReportModel_Factory calls after constructing the model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportModel_MembersInjector implements MembersInjector<ReportModel> {
  private final Provider<Application> mApplicationProvider;

  public ReportModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ReportModel> create(Provider<Application> mApplicationProvider) {
    return new ReportModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(ReportModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(ReportModel instance, Application mApplication) {
    // Plain assignment; a null argument is stored as null.
    instance.mApplication = mApplication;
  }
}
