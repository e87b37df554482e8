/*
 * Creates ChangePwdModel objects for Dagger: get() builds one with the repository manager from its
 * provider, then has ChangePwdModel_MembersInjector write the Application field.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdModel_Factory implements Factory<ChangePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChangePwdModel get() {
    // A new model is made on each get(), and this factory keeps no reference to the instances it
    // returns.
    ChangePwdModel instance = new ChangePwdModel(repositoryManagerProvider.get());
    ChangePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ChangePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ChangePwdModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Skips the Application step that get() performs, so setting the returned model's mApplication
   * is left to the caller.
   */
  public static ChangePwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ChangePwdModel(repositoryManager);
  }
}
