/*
 * Creates SelectProfitModel for Dagger: get() calls the constructor with the repository manager,
 * then sets the lateinit mApplication via SelectProfitModel_MembersInjector before returning. The
 * class is @ActivityScope, so reusing one instance per scope is left to the component; this
 * factory itself builds a new one on each call.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new SelectProfitModel for each get() call: the repository manager goes through the constructor,
 * the remaining dependencies through fields after it returns.
 */
public final class SelectProfitModel_Factory implements Factory<SelectProfitModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectProfitModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public SelectProfitModel get() {
    SelectProfitModel instance = new SelectProfitModel(repositoryManagerProvider.get());
    // Must happen before the model is handed out, since reading mApplication before this throws.
    SelectProfitModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static SelectProfitModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new SelectProfitModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static SelectProfitModel newInstance(IRepositoryManager repositoryManager) {
    // Leaves mApplication uninitialized; callers must inject it themselves before use.
    return new SelectProfitModel(repositoryManager);
  }
}
