/*
 * Supplies MapAddHouseModel instances to a Dagger graph. get() builds each one through the
 * constructor with a repository manager, then fills its Gson and Application fields using the
 * static setters of MapAddHouseModel_MembersInjector. Each get() call reads all three providers
 * and returns a new object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapAddHouseModel_Factory implements Factory<MapAddHouseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapAddHouseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapAddHouseModel get() {
    // The constructor runs first because the field setters below need an existing instance to
    // write into.
    MapAddHouseModel instance = new MapAddHouseModel(repositoryManagerProvider.get());
    MapAddHouseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapAddHouseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapAddHouseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapAddHouseModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the Gson and Application fields stay unset until something
   * injects them.
   */
  public static MapAddHouseModel newInstance(IRepositoryManager repositoryManager) {
    return new MapAddHouseModel(repositoryManager);
  }
}
