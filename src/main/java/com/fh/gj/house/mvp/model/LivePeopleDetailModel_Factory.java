/*
 * Builds LivePeopleDetailModel instances for the dependency graph. get() constructs the model from
 * the repository manager provider and then sets its Application field through
 * LivePeopleDetailModel_MembersInjector, so the returned instance is fully wired. create() just
 * stores the providers. newInstance() calls only the constructor and leaves the Application field
 * null.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePeopleDetailModel_Factory implements Factory<LivePeopleDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LivePeopleDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivePeopleDetailModel get() {
    LivePeopleDetailModel instance =
        new LivePeopleDetailModel(repositoryManagerProvider.get());
    // Runs after construction because the target field belongs to the newly built instance.
    LivePeopleDetailModel_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    return instance;
  }

  public static LivePeopleDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LivePeopleDetailModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  public static LivePeopleDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new LivePeopleDetailModel(repositoryManager);
  }
}
