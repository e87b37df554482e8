/*
 * Fills the Gson and Application fields of a MapAddHouseModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * MapAddHouseModel_Factory also calls right after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapAddHouseModel_MembersInjector implements MembersInjector<MapAddHouseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapAddHouseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapAddHouseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapAddHouseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapAddHouseModel instance) {
    // Each call reads the providers again instead of keeping a value from an earlier call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible to this package.
   */
  public static void injectMGson(MapAddHouseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapAddHouseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
