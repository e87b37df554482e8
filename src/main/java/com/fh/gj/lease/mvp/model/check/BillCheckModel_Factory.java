/*
 * Builds BillCheckModel objects. get() constructs the model with a repository manager from one
 * provider, then sets its Application field through BillCheckModel_MembersInjector with the other
 * provider's value. create() only stores the providers, and newInstance() calls the constructor
 * alone, leaving the field unset.
 */
package com.fh.gj.lease.mvp.model.check;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillCheckModel_Factory implements Factory<BillCheckModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BillCheckModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BillCheckModel get() {
    // The instance must exist before its field can be written. Each get() queries both providers
    // again.
    BillCheckModel instance = new BillCheckModel(repositoryManagerProvider.get());
    BillCheckModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BillCheckModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BillCheckModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static BillCheckModel newInstance(IRepositoryManager repositoryManager) {
    return new BillCheckModel(repositoryManager);
  }
}
