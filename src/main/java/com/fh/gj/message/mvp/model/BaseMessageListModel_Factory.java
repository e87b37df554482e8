/*
 * Builds a BaseMessageListModel in two steps: the repository manager goes into the constructor,
 * then the Application is set on the field through BaseMessageListModel_MembersInjector. Each
 * get() resolves both providers afresh and returns a new model.
 */
package com.fh.gj.message.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseMessageListModel_Factory implements Factory<BaseMessageListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BaseMessageListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BaseMessageListModel get() {
    // mApplication is assigned only after construction, so it is still null while the model's
    // constructor runs.
    BaseMessageListModel instance = new BaseMessageListModel(repositoryManagerProvider.get());
    BaseMessageListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BaseMessageListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BaseMessageListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step and leaves mApplication unset; the caller must inject it
   * separately.
   */
  public static BaseMessageListModel newInstance(IRepositoryManager repositoryManager) {
    return new BaseMessageListModel(repositoryManager);
  }
}
