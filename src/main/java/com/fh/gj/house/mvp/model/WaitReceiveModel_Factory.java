/*
 * Creates WaitReceiveModel objects by calling the constructor with the repository manager and then
 * setting mApplication via WaitReceiveModel_MembersInjector. No instance is cached here, so each
 * get() builds a new model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitReceiveModel_Factory implements Factory<WaitReceiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitReceiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitReceiveModel get() {
    WaitReceiveModel instance = new WaitReceiveModel(repositoryManagerProvider.get());
    // Runs after construction because the field can only be set on an existing object.
    WaitReceiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitReceiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitReceiveModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Builds the model without the Application field; callers using this must set it themselves if
   * they need it.
   */
  public static WaitReceiveModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitReceiveModel(repositoryManager);
  }
}
