/*
 * Builds RetrievePwdModel objects for Dagger's Factory contract: the repository manager is passed
 * to the constructor, then RetrievePwdModel_MembersInjector fills the Application field.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrievePwdModel_Factory implements Factory<RetrievePwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RetrievePwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RetrievePwdModel get() {
    // Setting the field needs an existing instance, so construction must run before the injector
    // call below.
    RetrievePwdModel instance = new RetrievePwdModel(repositoryManagerProvider.get());
    RetrievePwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RetrievePwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RetrievePwdModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Takes only the repository manager, so the returned model has not had its Application injected;
   * get() is the path that does both.
   */
  public static RetrievePwdModel newInstance(IRepositoryManager repositoryManager) {
    return new RetrievePwdModel(repositoryManager);
  }
}
