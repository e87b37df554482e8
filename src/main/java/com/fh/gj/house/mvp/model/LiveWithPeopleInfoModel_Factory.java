/*
 * Builds LiveWithPeopleInfoModel instances for the dependency graph. get() calls the constructor
 * with the repository manager from its provider, then sets the Application field through
 * LiveWithPeopleInfoModel_MembersInjector, so the returned model is fully wired. create() only
 * stores the two providers. newInstance() calls the constructor alone and leaves the Application
 * field unset.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveWithPeopleInfoModel_Factory implements Factory<LiveWithPeopleInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveWithPeopleInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LiveWithPeopleInfoModel get() {
    LiveWithPeopleInfoModel instance =
        new LiveWithPeopleInfoModel(repositoryManagerProvider.get());
    // Field injection comes second because it needs the instance the constructor just returned.
    LiveWithPeopleInfoModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static LiveWithPeopleInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveWithPeopleInfoModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  public static LiveWithPeopleInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new LiveWithPeopleInfoModel(repositoryManager);
  }
}
