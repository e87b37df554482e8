package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompileHouseInfoModel objects for Dagger. The repository manager is passed to the
 * constructor, and the Application is then set through CompileHouseInfoModel_MembersInjector. Each
 * get() call asks both providers again and returns a new model.
 */
public final class CompileHouseInfoModel_Factory implements Factory<CompileHouseInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileHouseInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileHouseInfoModel get() {
    CompileHouseInfoModel instance = new CompileHouseInfoModel(repositoryManagerProvider.get());
    // Field injection comes after construction, so the constructor cannot see mApplication yet.
    CompileHouseInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileHouseInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileHouseInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the model's Application stays null here.
   */
  public static CompileHouseInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CompileHouseInfoModel(repositoryManager);
  }
}
