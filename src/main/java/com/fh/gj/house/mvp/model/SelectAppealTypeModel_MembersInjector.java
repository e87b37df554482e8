/*
 * Sets the mApplication field on a SelectAppealTypeModel. injectMembers draws a value from the
 * stored provider each time and delegates to the static injectMApplication, the same method
 * SelectAppealTypeModel_Factory calls after constructing a model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SelectAppealTypeModel_MembersInjector implements MembersInjector<SelectAppealTypeModel> {
  private final Provider<Application> mApplicationProvider;

  public SelectAppealTypeModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectAppealTypeModel> create(
      Provider<Application> mApplicationProvider) {
    return new SelectAppealTypeModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectAppealTypeModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SelectAppealTypeModel instance, Application mApplication) {
    // Direct field write, which requires mApplication to be visible within the package.
    instance.mApplication = mApplication;
  }
}
