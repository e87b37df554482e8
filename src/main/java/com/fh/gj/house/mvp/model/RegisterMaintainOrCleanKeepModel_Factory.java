/*
 * Builds RegisterMaintainOrCleanKeepModel instances for Dagger. get constructs the model with a
 * repository manager from the first provider, then sets its Application field through
 * RegisterMaintainOrCleanKeepModel_MembersInjector.injectMApplication with a value from the
 * second. Both providers are asked on every get call, so each call creates its own model instance.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterMaintainOrCleanKeepModel_Factory implements Factory<RegisterMaintainOrCleanKeepModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RegisterMaintainOrCleanKeepModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RegisterMaintainOrCleanKeepModel get() {
    // The field can only be written once an instance exists, so construction precedes injection; a
    // model taken from newInstance alone has no Application set.
    RegisterMaintainOrCleanKeepModel instance = newInstance(repositoryManagerProvider.get());
    RegisterMaintainOrCleanKeepModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RegisterMaintainOrCleanKeepModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RegisterMaintainOrCleanKeepModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static RegisterMaintainOrCleanKeepModel newInstance(IRepositoryManager repositoryManager) {
    return new RegisterMaintainOrCleanKeepModel(repositoryManager);
  }
}
