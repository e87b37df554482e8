/*
 * Builds FinishedRepairsModel objects from a repository-manager provider and an Application
 * provider. get passes the manager to the constructor and then gives the new object and the
 * Application to the members injector, so every call returns a separate, fully set instance.
 * create only stores the providers; newInstance runs the constructor alone and leaves the
 * Application field for the caller to set.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishedRepairsModel_Factory implements Factory<FinishedRepairsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public FinishedRepairsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FinishedRepairsModel get() {
    FinishedRepairsModel instance =
        new FinishedRepairsModel(repositoryManagerProvider.get());
    // Must come after construction, since the field can only be written once the object exists.
    FinishedRepairsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FinishedRepairsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new FinishedRepairsModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static FinishedRepairsModel newInstance(
      IRepositoryManager repositoryManager) {
    return new FinishedRepairsModel(repositoryManager);
  }
}
