/*
 * Builds WaitReceiveListModel instances in two steps: constructor injection of the repository
 * manager, then setting the Application field through the members injector. get() does both on
 * every call, so each call yields a fresh model and queries both providers again.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitReceiveListModel_Factory implements Factory<WaitReceiveListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitReceiveListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitReceiveListModel get() {
    WaitReceiveListModel instance = new WaitReceiveListModel(repositoryManagerProvider.get());
    // Field injection has to follow construction because mApplication is a field, not a
    // constructor parameter.
    WaitReceiveListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitReceiveListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitReceiveListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Unlike get(), this leaves mApplication null because no field injection runs.
   */
  public static WaitReceiveListModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitReceiveListModel(repositoryManager);
  }
}
