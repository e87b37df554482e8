/*
 * Sets the Gson and Application fields on a MapGeneralizeModel that has already been constructed.
 * injectMembers takes one value from each provider and passes it to the static setters, which
 * MapGeneralizeModel_Factory also calls right after it builds an instance.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapGeneralizeModel_MembersInjector
    implements MembersInjector<MapGeneralizeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapGeneralizeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapGeneralizeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapGeneralizeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapGeneralizeModel instance) {
    // Each call reads the providers anew instead of reusing a value from an earlier call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible to this package.
   */
  public static void injectMGson(MapGeneralizeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapGeneralizeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
