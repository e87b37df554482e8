/*
 * Provides LandlordLeaseModel objects built only from a repository manager; get() asks the held
 * provider for one each time and passes it to the constructor. create() makes a factory around a
 * provider, and newInstance() skips the provider, constructing a model from a manager given
 * directly.
 */
package com.fh.gj.lease.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandlordLeaseModel_Factory implements Factory<LandlordLeaseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LandlordLeaseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LandlordLeaseModel get() {
    return new LandlordLeaseModel(repositoryManagerProvider.get());
  }

  public static LandlordLeaseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LandlordLeaseModel_Factory(repositoryManagerProvider);
  }

  public static LandlordLeaseModel newInstance(IRepositoryManager repositoryManager) {
    return new LandlordLeaseModel(repositoryManager);
  }
}
