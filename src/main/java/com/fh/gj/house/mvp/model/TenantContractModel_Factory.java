/*
 * Builds TenantContractModel objects by handing the repository manager from the stored provider to
 * the constructor; the model has no injected fields, so the constructed object is returned as is
 * and get and newInstance yield equivalent models.
 */
package com.fh.gj.house.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class TenantContractModel_Factory implements Factory<TenantContractModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public TenantContractModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public TenantContractModel get() {
    // A new provider lookup and a new model on every call.
    return new TenantContractModel(repositoryManagerProvider.get());
  }

  public static TenantContractModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new TenantContractModel_Factory(repositoryManagerProvider);
  }

  public static TenantContractModel newInstance(IRepositoryManager repositoryManager) {
    return new TenantContractModel(repositoryManager);
  }
}
