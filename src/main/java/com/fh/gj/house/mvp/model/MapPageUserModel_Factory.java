/*
 * Supplies MapPageUserModel instances to a Dagger graph. get() builds each one through the
 * constructor with a repository manager, then fills its Gson and Application fields with the
 * static setters of MapPageUserModel_MembersInjector. Each get() call reads all three providers
 * and returns a new object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPageUserModel_Factory implements Factory<MapPageUserModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapPageUserModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapPageUserModel get() {
    // The constructor runs first because the setters below need an existing instance to write
    // into.
    MapPageUserModel instance = new MapPageUserModel(repositoryManagerProvider.get());
    MapPageUserModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapPageUserModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapPageUserModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapPageUserModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the Gson and Application fields stay unset until something
   * injects them.
   */
  public static MapPageUserModel newInstance(IRepositoryManager repositoryManager) {
    return new MapPageUserModel(repositoryManager);
  }
}
