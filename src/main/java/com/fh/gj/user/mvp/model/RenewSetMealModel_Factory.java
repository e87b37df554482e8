/*
 * Produces RenewSetMealModel objects under Dagger's Factory contract: each get() constructs one
 * from the repository manager provider, then sets its Application field through
 * RenewSetMealModel_MembersInjector.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewSetMealModel_Factory implements Factory<RenewSetMealModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RenewSetMealModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RenewSetMealModel get() {
    // Without the injector step that follows, mApplication would stay at whatever the constructor
    // left it.
    RenewSetMealModel instance = new RenewSetMealModel(repositoryManagerProvider.get());
    RenewSetMealModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RenewSetMealModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RenewSetMealModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Leaves out the Application injection that get() performs, so only the repository manager is
   * supplied.
   */
  public static RenewSetMealModel newInstance(IRepositoryManager repositoryManager) {
    return new RenewSetMealModel(repositoryManager);
  }
}
