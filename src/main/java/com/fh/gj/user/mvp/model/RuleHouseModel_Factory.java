/*
 * Builds RuleHouseModel instances in two steps: construct with the repository manager, then set
 * mApplication through RuleHouseModel_MembersInjector. get() does both on every call, so each
 * caller gets a separate model unless something around this factory reuses one.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new RuleHouseModel for each get() call: the repository manager goes through the constructor,
 * the remaining dependencies through fields after it returns.
 */
public final class RuleHouseModel_Factory implements Factory<RuleHouseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RuleHouseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RuleHouseModel get() {
    RuleHouseModel instance = new RuleHouseModel(repositoryManagerProvider.get());
    // Field injection follows the constructor, so the model's constructor can't rely on
    // mApplication being set.
    RuleHouseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RuleHouseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RuleHouseModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static RuleHouseModel newInstance(IRepositoryManager repositoryManager) {
    // Skips field injection: a model from newInstance has no mApplication until injectMApplication
    // is called on it.
    return new RuleHouseModel(repositoryManager);
  }
}
