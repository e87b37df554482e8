/*
 * Produces DepositListModel objects. get() calls the constructor with the repository manager, then
 * sets mApplication through DepositListModel_MembersInjector, asking each provider once per call.
 * create() just wraps the two providers, and newInstance() skips field injection.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DepositListModel_Factory implements Factory<DepositListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public DepositListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DepositListModel get() {
    // Construction precedes injection because the setter needs an instance to write into.
    DepositListModel instance = new DepositListModel(repositoryManagerProvider.get());
    DepositListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DepositListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DepositListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves mApplication unset, since no Application provider is involved in this path.
   */
  public static DepositListModel newInstance(IRepositoryManager repositoryManager) {
    return new DepositListModel(repositoryManager);
  }
}
