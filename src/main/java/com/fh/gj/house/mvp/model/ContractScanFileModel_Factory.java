package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ContractScanFileModel objects for Dagger. The constructor gets the repository manager,
 * and the Application is written into the field afterwards through
 * ContractScanFileModel_MembersInjector. Each get() call asks both providers again and returns a
 * new model.
 */
public final class ContractScanFileModel_Factory implements Factory<ContractScanFileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractScanFileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractScanFileModel get() {
    ContractScanFileModel instance = new ContractScanFileModel(repositoryManagerProvider.get());
    // Because the field is set after construction, it is still null inside the constructor.
    ContractScanFileModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractScanFileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractScanFileModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the returned model has no Application.
   */
  public static ContractScanFileModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractScanFileModel(repositoryManager);
  }
}
