/*
 * Creates LandlordInfoModel objects from the repository manager that its provider returns, with no
 * field injection afterwards. get() produces a separate model per call, create() wraps a provider
 * into a factory, and newInstance() builds a model straight from a manager the caller supplies.
 */
package com.fh.gj.lease.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandlordInfoModel_Factory implements Factory<LandlordInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LandlordInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LandlordInfoModel get() {
    return new LandlordInfoModel(repositoryManagerProvider.get());
  }

  public static LandlordInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LandlordInfoModel_Factory(repositoryManagerProvider);
  }

  public static LandlordInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new LandlordInfoModel(repositoryManager);
  }
}
