package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ContractCreatedSucceedModel objects for Dagger in two steps. The constructor receives the
 * repository manager, and the Application is then written into the field through
 * ContractCreatedSucceedModel_MembersInjector. Each get() call asks both providers again and
 * returns a new model.
 */
public final class ContractCreatedSucceedModel_Factory implements Factory<ContractCreatedSucceedModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ContractCreatedSucceedModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ContractCreatedSucceedModel get() {
    ContractCreatedSucceedModel instance = new ContractCreatedSucceedModel(repositoryManagerProvider.get());
    // Field injection follows construction, so mApplication is not yet available inside the
    // constructor.
    ContractCreatedSucceedModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ContractCreatedSucceedModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ContractCreatedSucceedModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves out field injection, so the model made here has no Application.
   */
  public static ContractCreatedSucceedModel newInstance(IRepositoryManager repositoryManager) {
    return new ContractCreatedSucceedModel(repositoryManager);
  }
}
