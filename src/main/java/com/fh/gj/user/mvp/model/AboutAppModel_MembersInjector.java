/*
 * Fills AboutAppModel's mGson and mApplication fields from two providers. injectMembers fetches
 * one value from each provider and passes it to the matching static setter, and
 * AboutAppModel_Factory also calls those setters directly.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppModel_MembersInjector implements MembersInjector<AboutAppModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AboutAppModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AboutAppModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AboutAppModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AboutAppModel instance) {
    // Gson is set before Application; neither setter reads the other field, so the order matters
    // only for side effects of the providers' get().
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct field write, so the field must stay visible to this package; a null argument is
   * stored unchanged.
   */
  public static void injectMGson(AboutAppModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AboutAppModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
