/*
 * Fills the Gson and Application fields of an existing MapPageUserModel. injectMembers takes one
 * value from each provider and passes it to the static setters, which MapPageUserModel_Factory
 * also calls right after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapPageUserModel_MembersInjector implements MembersInjector<MapPageUserModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapPageUserModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapPageUserModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapPageUserModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapPageUserModel instance) {
    // Each call reads the providers again rather than keeping a value from an earlier call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible to this package.
   */
  public static void injectMGson(MapPageUserModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapPageUserModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
