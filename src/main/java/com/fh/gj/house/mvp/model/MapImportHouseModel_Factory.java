/*
 * Supplies MapImportHouseModel instances to a Dagger graph. get() constructs each one with a
 * repository manager, then fills its Gson and Application fields through the static setters of
 * MapImportHouseModel_MembersInjector. Every call to get() reads all three providers and hands
 * back a new object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapImportHouseModel_Factory implements Factory<MapImportHouseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapImportHouseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapImportHouseModel get() {
    // The instance has to exist before the field setters can write to it, so the constructor runs
    // first.
    MapImportHouseModel instance = new MapImportHouseModel(repositoryManagerProvider.get());
    MapImportHouseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapImportHouseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapImportHouseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapImportHouseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses the constructor only, so the Gson and Application fields stay unset until something
   * injects them.
   */
  public static MapImportHouseModel newInstance(IRepositoryManager repositoryManager) {
    return new MapImportHouseModel(repositoryManager);
  }
}
