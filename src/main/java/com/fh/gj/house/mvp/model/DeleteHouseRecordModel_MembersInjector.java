/*
 * Sets the mGson and mApplication fields on an existing DeleteHouseRecordModel. The values come
 * from the stored providers in injectMembers, or are passed straight to the static setters that
 * DeleteHouseRecordModel_Factory also uses.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteHouseRecordModel_MembersInjector implements MembersInjector<DeleteHouseRecordModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DeleteHouseRecordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<DeleteHouseRecordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new DeleteHouseRecordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(DeleteHouseRecordModel instance) {
    // Gson goes in before Application, with one provider call each per injected instance.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(DeleteHouseRecordModel instance, Gson mGson) {
    // Direct field write with no null check, so mGson must be visible within this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(DeleteHouseRecordModel instance, Application mApplication) {
    // Overwrites any value already present; nothing here guards against a null Application.
    instance.mApplication = mApplication;
  }
}
