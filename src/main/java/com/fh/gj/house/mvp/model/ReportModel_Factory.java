/*
 * Creates ReportModel instances for Dagger. get builds the model from the repository manager
 * provider, then writes its Application field through
 * ReportModel_MembersInjector.injectMApplication. Both providers are asked on every get call, so
 * each call yields a separately constructed model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportModel get() {
    // The instance has to exist before its field can be set, and mApplication stays null until the
    // next statement runs.
    ReportModel instance = newInstance(repositoryManagerProvider.get());
    ReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new ReportModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static ReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportModel(repositoryManager);
  }
}
