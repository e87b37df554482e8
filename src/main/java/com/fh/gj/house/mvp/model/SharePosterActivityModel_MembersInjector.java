/*
 * Puts an Application into a SharePosterActivityModel after it exists. injectMembers obtains the
 * value from the stored provider on each call and forwards it to the static injectMApplication,
 * which SharePosterActivityModel_Factory also calls directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SharePosterActivityModel_MembersInjector implements MembersInjector<SharePosterActivityModel> {
  private final Provider<Application> mApplicationProvider;

  public SharePosterActivityModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SharePosterActivityModel> create(
      Provider<Application> mApplicationProvider) {
    return new SharePosterActivityModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SharePosterActivityModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SharePosterActivityModel instance, Application mApplication) {
    // Plain assignment from outside the model, so the field cannot be made private without
    // breaking this.
    instance.mApplication = mApplication;
  }
}
