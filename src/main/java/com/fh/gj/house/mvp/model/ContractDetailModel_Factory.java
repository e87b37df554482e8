/*
 * Creates ContractDetailModel objects for Dagger from the repository manager alone. No field is
 * injected afterwards, so get() and newInstance build the model the same way; get() also asks the
 * provider again on every call.
 */
package com.fh.gj.house.mvp.model;


import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContractDetailModel_Factory implements Factory<ContractDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ContractDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ContractDetailModel get() {
    ContractDetailModel instance = new ContractDetailModel(repositoryManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the provider; the repository manager is not fetched until get() runs.
   */
  public static ContractDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ContractDetailModel_Factory(repositoryManagerProvider);
  }

  public static ContractDetailModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractDetailModel(repositoryManager);
  }
}
