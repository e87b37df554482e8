/*
 * Builds LockPasswordListModel instances in two steps. get() constructs the model from the
 * repository manager provider and then sets the Application field through
 * LockPasswordListModel_MembersInjector. create() wraps both providers in a new factory.
 * newInstance() runs only the constructor, so the Application field of its result stays null.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LockPasswordListModel_Factory implements Factory<LockPasswordListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LockPasswordListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LockPasswordListModel get() {
    LockPasswordListModel instance = new LockPasswordListModel(repositoryManagerProvider.get());
    // Must run after construction, because it assigns a field on the instance just created.
    LockPasswordListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LockPasswordListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LockPasswordListModel_Factory(
        repositoryManagerProvider, mApplicationProvider);
  }

  public static LockPasswordListModel newInstance(IRepositoryManager repositoryManager) {
    return new LockPasswordListModel(repositoryManager);
  }
}
