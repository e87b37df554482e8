/*
 * Fills the two injected fields of an existing UserAuthModel: injectMembers reads the Application
 * and Gson providers and writes each value through its own static setter. UserAuthModel_Factory
 * also uses these setters right after construction.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the field-injected dependencies of an existing UserAuthModel.
 */
public final class UserAuthModel_MembersInjector implements MembersInjector<UserAuthModel> {
  private final Provider<Application> mApplicationProvider;

  private final Provider<Gson> mGsonProvider;

  public UserAuthModel_MembersInjector(Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    this.mApplicationProvider = mApplicationProvider;
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<UserAuthModel> create(Provider<Application> mApplicationProvider,
      Provider<Gson> mGsonProvider) {
    return new UserAuthModel_MembersInjector(mApplicationProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(UserAuthModel instance) {
    injectMApplication(instance, mApplicationProvider.get());
    // mApplication is written before mGson; if the Gson provider fails, mApplication has already
    // been set.
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMApplication(UserAuthModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(UserAuthModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
