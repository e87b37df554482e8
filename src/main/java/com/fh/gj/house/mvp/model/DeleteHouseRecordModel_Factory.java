/*
 * Builds DeleteHouseRecordModel objects. get() runs the constructor with the repository manager,
 * then writes the Gson and Application fields through DeleteHouseRecordModel_MembersInjector's
 * static setters. Each provider is asked once per get(), and create() only wraps the three
 * providers.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteHouseRecordModel_Factory implements Factory<DeleteHouseRecordModel> {
  /**
   * Providers are kept rather than their values, so every get() call reads a value at that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public DeleteHouseRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeleteHouseRecordModel get() {
    // The instance must exist before its fields can be injected, so construction runs first.
    DeleteHouseRecordModel instance = new DeleteHouseRecordModel(repositoryManagerProvider.get());
    DeleteHouseRecordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    DeleteHouseRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeleteHouseRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new DeleteHouseRecordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so mGson and mApplication are left for the caller to set.
   */
  public static DeleteHouseRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new DeleteHouseRecordModel(repositoryManager);
  }
}
