/*
 * Yields LandlordBillListModel objects whose only dependency, a repository manager, comes from the
 * provider held here; nothing else is set after construction. get() builds a new model on every
 * call, create() turns a provider into a factory, and newInstance() constructs one from a manager
 * handed in directly.
 */
package com.fh.gj.lease.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandlordBillListModel_Factory implements Factory<LandlordBillListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LandlordBillListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LandlordBillListModel get() {
    return new LandlordBillListModel(repositoryManagerProvider.get());
  }

  public static LandlordBillListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LandlordBillListModel_Factory(repositoryManagerProvider);
  }

  public static LandlordBillListModel newInstance(IRepositoryManager repositoryManager) {
    return new LandlordBillListModel(repositoryManager);
  }
}
