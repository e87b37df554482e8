/*
 * Fills the Gson and Application fields of a MapImportHouseModel that already exists.
 * injectMembers draws one value from each provider and passes it to the static setters, which
 * MapImportHouseModel_Factory also calls right after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapImportHouseModel_MembersInjector
    implements MembersInjector<MapImportHouseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapImportHouseModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MapImportHouseModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MapImportHouseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MapImportHouseModel instance) {
    // The providers are read on every call, and no value is kept between calls.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, so mGson must remain visible within this package.
   */
  public static void injectMGson(MapImportHouseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MapImportHouseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
