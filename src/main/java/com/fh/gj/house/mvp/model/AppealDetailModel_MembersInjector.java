/*
 * Sets the Application field on an AppealDetailModel that already exists. The stored provider
 * serves injectMembers, and the static setter accepts the value directly, as the factory does.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppealDetailModel_MembersInjector
    implements MembersInjector<AppealDetailModel> {
  private final Provider<Application> mApplicationProvider;

  public AppealDetailModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AppealDetailModel> create(
      Provider<Application> mApplicationProvider) {
    return new AppealDetailModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(AppealDetailModel instance) {
    // Queries the provider on each call, so this class holds no Application of its own.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(
      AppealDetailModel instance, Application mApplication) {
    // Direct assignment that works only because the field is package-private and shares this
    // package.
    instance.mApplication = mApplication;
  }
}
