/*
 * Produces LeaseListModel objects: get() constructs one from the repository manager its provider
 * returns and then routes it through the members injector, which stores the Application from the
 * second provider in mApplication. create() bundles both providers, and newInstance() returns a
 * constructor-only model.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaseListModel_Factory implements Factory<LeaseListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LeaseListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LeaseListModel get() {
    LeaseListModel instance = new LeaseListModel(repositoryManagerProvider.get());
    LeaseListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LeaseListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LeaseListModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * Models made here lack mApplication until injectMApplication or injectMembers is applied to
   * them separately.
   */
  public static LeaseListModel newInstance(IRepositoryManager repositoryManager) {
    return new LeaseListModel(repositoryManager);
  }
}
