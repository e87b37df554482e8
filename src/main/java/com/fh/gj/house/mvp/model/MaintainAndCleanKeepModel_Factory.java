/*
 * Builds MaintainAndCleanKeepModel instances for the dependency graph. get() first constructs the
 * model with the repository manager from its provider, then sets its Application field through
 * MaintainAndCleanKeepModel_MembersInjector, so each returned instance is fully wired. create()
 * just wraps the two providers. newInstance() only calls the constructor and leaves the
 * Application field null.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintainAndCleanKeepModel_Factory implements Factory<MaintainAndCleanKeepModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public MaintainAndCleanKeepModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MaintainAndCleanKeepModel get() {
    MaintainAndCleanKeepModel instance =
        new MaintainAndCleanKeepModel(repositoryManagerProvider.get());
    // Runs after the constructor, since the field it sets belongs to the newly built instance.
    MaintainAndCleanKeepModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static MaintainAndCleanKeepModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new MaintainAndCleanKeepModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  public static MaintainAndCleanKeepModel newInstance(IRepositoryManager repositoryManager) {
    return new MaintainAndCleanKeepModel(repositoryManager);
  }
}
