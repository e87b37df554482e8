/*
 * Supplies MapGeneralizeModel instances to a Dagger graph. get() builds each one through the
 * constructor with a repository manager, then sets its Gson and Application fields through the
 * static setters of MapGeneralizeModel_MembersInjector. Every get() call reads all three providers
 * and returns a new object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapGeneralizeModel_Factory implements Factory<MapGeneralizeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MapGeneralizeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MapGeneralizeModel get() {
    // Construction comes first because the two setters below need an instance to write into.
    MapGeneralizeModel instance = new MapGeneralizeModel(repositoryManagerProvider.get());
    MapGeneralizeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MapGeneralizeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MapGeneralizeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MapGeneralizeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, so mGson and mApplication are left unset for the caller to fill.
   */
  public static MapGeneralizeModel newInstance(IRepositoryManager repositoryManager) {
    return new MapGeneralizeModel(repositoryManager);
  }
}
