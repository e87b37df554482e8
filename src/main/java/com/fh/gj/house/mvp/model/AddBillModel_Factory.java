/*
 * Builds AddBillModel objects through Dagger's Factory interface by passing the repository manager
 * from a provider into the constructor. create wraps a provider, get builds a new model on each
 * call, and newInstance takes a value the caller already has.
 */
package com.fh.gj.house.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBillModel_Factory implements Factory<AddBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddBillModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddBillModel get() {
    // Reads the provider on every call, so this factory keeps no instance of its own.
    return new AddBillModel(repositoryManagerProvider.get());
  }

  public static AddBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddBillModel_Factory(repositoryManagerProvider);
  }

  /**
   * Skips the provider, so the caller supplies the repository manager.
   */
  public static AddBillModel newInstance(IRepositoryManager repositoryManager) {
    return new AddBillModel(repositoryManager);
  }
}
