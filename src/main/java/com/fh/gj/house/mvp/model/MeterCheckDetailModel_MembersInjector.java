/*
 * Sets the Gson and Application fields on a MeterCheckDetailModel that has already been
 * constructed. injectMembers takes one value from each provider and passes it to the static
 * setters, which MeterCheckDetailModel_Factory also calls right after building an instance.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeterCheckDetailModel_MembersInjector
    implements MembersInjector<MeterCheckDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeterCheckDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeterCheckDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new MeterCheckDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeterCheckDetailModel instance) {
    // The providers are read anew on each call, and no value is kept from an earlier call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so mGson must remain visible within this package.
   */
  public static void injectMGson(MeterCheckDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(
      MeterCheckDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
