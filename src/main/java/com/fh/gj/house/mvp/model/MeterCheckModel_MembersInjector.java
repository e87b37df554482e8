/*
 * Fills the Gson and Application fields of a MeterCheckModel that already exists. injectMembers
 * takes one value from each provider and passes it to the static setters, which
 * MeterCheckModel_Factory also calls right after construction.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterCheckModel_MembersInjector implements MembersInjector<MeterCheckModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeterCheckModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeterCheckModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeterCheckModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeterCheckModel instance) {
    // Each call reads the providers again rather than reusing an earlier value.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must stay visible to this package.
   */
  public static void injectMGson(MeterCheckModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeterCheckModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
