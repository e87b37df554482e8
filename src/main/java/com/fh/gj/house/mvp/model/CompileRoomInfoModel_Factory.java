package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompileRoomInfoModel objects for Dagger. The repository manager goes into the
 * constructor, and the Application is then set through CompileRoomInfoModel_MembersInjector. Each
 * get() call queries both providers again and returns a new model.
 */
public final class CompileRoomInfoModel_Factory implements Factory<CompileRoomInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileRoomInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileRoomInfoModel get() {
    CompileRoomInfoModel instance = new CompileRoomInfoModel(repositoryManagerProvider.get());
    // This happens after construction, so the constructor still sees mApplication as null.
    CompileRoomInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileRoomInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileRoomInfoModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Does not inject fields, so the model's Application stays null.
   */
  public static CompileRoomInfoModel newInstance(IRepositoryManager repositoryManager) {
    return new CompileRoomInfoModel(repositoryManager);
  }
}
