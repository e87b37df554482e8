/*
 * Supplies MeterCheckModel instances to a Dagger graph. get() constructs each one with a
 * repository manager, then fills its Gson and Application fields through the static setters of
 * MeterCheckModel_MembersInjector. Each get() call reads all three providers and returns a new
 * object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeterCheckModel_Factory implements Factory<MeterCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeterCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeterCheckModel get() {
    // The constructor runs first because the setters below need an existing instance to write
    // into.
    MeterCheckModel instance = new MeterCheckModel(repositoryManagerProvider.get());
    MeterCheckModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeterCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeterCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeterCheckModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so the Gson and Application fields stay unset until something
   * injects them.
   */
  public static MeterCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new MeterCheckModel(repositoryManager);
  }
}
