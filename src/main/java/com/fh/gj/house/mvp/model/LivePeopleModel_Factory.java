/*
 * Builds LivePeopleModel instances. get() constructs the model with the repository manager from
 * its provider, then sets the Application field through LivePeopleModel_MembersInjector, and only
 * then returns it. create() wraps both providers in a new factory. newInstance() runs just the
 * constructor, so its result has no Application set.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LivePeopleModel_Factory implements Factory<LivePeopleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LivePeopleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LivePeopleModel get() {
    LivePeopleModel instance = new LivePeopleModel(repositoryManagerProvider.get());
    // Must follow the constructor call because it writes a field of that new instance.
    LivePeopleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LivePeopleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LivePeopleModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  public static LivePeopleModel newInstance(IRepositoryManager repositoryManager) {
    return new LivePeopleModel(repositoryManager);
  }
}
