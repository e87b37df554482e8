package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ContractHistoryModel objects for Dagger. The repository manager goes into the
 * constructor, and the Application is then set through ContractHistoryModel_MembersInjector. Each
 * get() call fetches both providers again and returns a new model.
 */
public final class ContractHistoryModel_Factory implements Factory<ContractHistoryModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractHistoryModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractHistoryModel get() {
    ContractHistoryModel instance = new ContractHistoryModel(repositoryManagerProvider.get());
    // Runs after construction, so the constructor cannot rely on mApplication.
    ContractHistoryModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractHistoryModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractHistoryModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, leaving the model without an Application.
   */
  public static ContractHistoryModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractHistoryModel(repositoryManager);
  }
}
