/*
 * Supplies PrePayModel instances to a Dagger graph. get() constructs each one with a repository
 * manager, then sets its Application field through PrePayModel_MembersInjector. Every call returns
 * a new object.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrePayModel_Factory implements Factory<PrePayModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public PrePayModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PrePayModel get() {
    // The instance must exist before its field can be set, so construction comes first.
    PrePayModel instance = new PrePayModel(repositoryManagerProvider.get());
    PrePayModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PrePayModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new PrePayModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, leaving mApplication unset for the caller to fill.
   */
  public static PrePayModel newInstance(IRepositoryManager repositoryManager) {
    return new PrePayModel(repositoryManager);
  }
}
