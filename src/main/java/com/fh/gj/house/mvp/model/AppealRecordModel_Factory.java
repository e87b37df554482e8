/*
 * Turns two providers into AppealRecordModel objects. The repository manager goes into the
 * constructor, and the Application is then placed on the new object through the members injector.
 * Each get builds a separate model, and newInstance covers the constructor step alone.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppealRecordModel_Factory implements Factory<AppealRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AppealRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AppealRecordModel get() {
    AppealRecordModel instance = new AppealRecordModel(repositoryManagerProvider.get());
    // Second in order because it modifies the constructed instance; leaving it out keeps
    // mApplication null.
    AppealRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AppealRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    // Just holds the two providers; they are first used when get is called.
    return new AppealRecordModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static AppealRecordModel newInstance(IRepositoryManager repositoryManager) {
    // Returns a model whose Application field is not yet set.
    return new AppealRecordModel(repositoryManager);
  }
}
