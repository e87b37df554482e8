/*
 * Supplies MeterCheckDetailModel instances to a Dagger graph. get() builds each one through the
 * constructor with a repository manager, then sets its Gson and Application fields using the
 * static setters of MeterCheckDetailModel_MembersInjector. Every get() call reads all three
 * providers and returns a new object, and no instance is shared between calls.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeterCheckDetailModel_Factory implements Factory<MeterCheckDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeterCheckDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MeterCheckDetailModel get() {
    // Construction must come first, since the two setters below write into the object it returns.
    MeterCheckDetailModel instance = new MeterCheckDetailModel(repositoryManagerProvider.get());
    MeterCheckDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MeterCheckDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MeterCheckDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeterCheckDetailModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs the constructor alone, skipping field injection, so mGson and mApplication stay unset for
   * the caller to fill.
   */
  public static MeterCheckDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new MeterCheckDetailModel(repositoryManager);
  }
}
