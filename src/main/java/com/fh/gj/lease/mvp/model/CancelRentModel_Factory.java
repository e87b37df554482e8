/*
 * Hands out CancelRentModel objects built solely from the repository manager its provider returns,
 * with no field injection after construction. get() makes a new model per call, create() wraps a
 * provider into a factory, and newInstance() builds one from a manager passed in directly.
 */
package com.fh.gj.lease.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelRentModel_Factory implements Factory<CancelRentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CancelRentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CancelRentModel get() {
    return new CancelRentModel(repositoryManagerProvider.get());
  }

  public static CancelRentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CancelRentModel_Factory(repositoryManagerProvider);
  }

  public static CancelRentModel newInstance(IRepositoryManager repositoryManager) {
    return new CancelRentModel(repositoryManager);
  }
}
