/*
 * Fills the mApplication field of an already built SearchCommunityModel: injectMembers pulls a
 * value from the stored provider on each call and hands it to the static injectMApplication, which
 * callers can also use directly.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SearchCommunityModel_MembersInjector implements MembersInjector<SearchCommunityModel> {
  private final Provider<Application> mApplicationProvider;

  public SearchCommunityModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SearchCommunityModel> create(
      Provider<Application> mApplicationProvider) {
    return new SearchCommunityModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SearchCommunityModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMApplication(SearchCommunityModel instance, Application mApplication) {
    // Assigns the field from another class, so the field must stay non-private; a null argument
    // leaves it null.
    instance.mApplication = mApplication;
  }
}
