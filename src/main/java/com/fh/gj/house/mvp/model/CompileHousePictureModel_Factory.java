package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CompileHousePictureModel objects for Dagger. The repository manager goes to the
 * constructor, and the Application is then set through CompileHousePictureModel_MembersInjector.
 * Each get() call asks both providers again and hands back a new model.
 */
public final class CompileHousePictureModel_Factory implements Factory<CompileHousePictureModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileHousePictureModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompileHousePictureModel get() {
    CompileHousePictureModel instance = new CompileHousePictureModel(repositoryManagerProvider.get());
    // Because this step follows construction, mApplication is still null inside the constructor.
    CompileHousePictureModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompileHousePictureModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new CompileHousePictureModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model has no Application set.
   */
  public static CompileHousePictureModel newInstance(IRepositoryManager repositoryManager) {
    return new CompileHousePictureModel(repositoryManager);
  }
}
