/*
 * Creates ResetPwdModel objects for Dagger: get() passes the repository manager to the
 * constructor, then ResetPwdModel_MembersInjector writes the Application field on the result.
 */
package com.fh.gj.user.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdModel_Factory implements Factory<ResetPwdModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ResetPwdModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ResetPwdModel get() {
    // Each call asks both providers again, so the scoping of those providers decides whether
    // models share them.
    ResetPwdModel instance = new ResetPwdModel(repositoryManagerProvider.get());
    ResetPwdModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ResetPwdModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ResetPwdModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Constructor only; this path does not set mApplication.
   */
  public static ResetPwdModel newInstance(IRepositoryManager repositoryManager) {
    return new ResetPwdModel(repositoryManager);
  }
}
