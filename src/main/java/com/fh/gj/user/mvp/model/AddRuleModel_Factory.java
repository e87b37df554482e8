/*
 * Supplies AddRuleModel objects for Dagger: each get() builds a model around the repository
 * manager from its provider, then writes the Application field via AddRuleModel_MembersInjector.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddRuleModel_Factory implements Factory<AddRuleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public AddRuleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddRuleModel get() {
    // Both providers are read on every call, so the repository manager and Application are looked
    // up anew for each model built.
    AddRuleModel instance = new AddRuleModel(repositoryManagerProvider.get());
    AddRuleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddRuleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new AddRuleModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Bypasses the Application provider and returns a model whose mApplication this factory has not
   * set.
   */
  public static AddRuleModel newInstance(IRepositoryManager repositoryManager) {
    return new AddRuleModel(repositoryManager);
  }
}
