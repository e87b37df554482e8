package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompileHouseOtherInfoModel objects for Dagger. The constructor gets the repository
 * manager, and the Application is then written into the field through
 * CompileHouseOtherInfoModel_MembersInjector. Every get() call fetches from both providers again
 * and returns a fresh model.
 */
public final class CompileHouseOtherInfoModel_Factory implements Factory<CompileHouseOtherInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileHouseOtherInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileHouseOtherInfoModel get() {
    CompileHouseOtherInfoModel instance = new CompileHouseOtherInfoModel(repositoryManagerProvider.get());
    // Runs after construction, so mApplication is still unset while the constructor body runs.
    CompileHouseOtherInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileHouseOtherInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileHouseOtherInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, which leaves the model without an Application.
   */
  public static CompileHouseOtherInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CompileHouseOtherInfoModel(repositoryManager);
  }
}
