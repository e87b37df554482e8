/*
 * Makes RenterPostponeModel objects: get() constructs each with the repository manager from its
 * provider, then the members injector copies the Application from the second provider into
 * mApplication. create() pairs both providers into a factory, while newInstance() only calls the
 * constructor, leaving mApplication unset.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenterPostponeModel_Factory implements Factory<RenterPostponeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public RenterPostponeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RenterPostponeModel get() {
    // Every get() call consults both providers anew and returns a distinct model rather than a
    // cached one.
    RenterPostponeModel instance = new RenterPostponeModel(repositoryManagerProvider.get());
    RenterPostponeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static RenterPostponeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new RenterPostponeModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static RenterPostponeModel newInstance(IRepositoryManager repositoryManager) {
    return new RenterPostponeModel(repositoryManager);
  }
}
