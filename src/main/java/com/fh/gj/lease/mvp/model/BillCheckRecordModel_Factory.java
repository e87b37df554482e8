/*
 * Creates BillCheckRecordModel objects: get() asks the repository provider for a manager, passes
 * it to the constructor, then sets mApplication from the Application provider through the members
 * injector before returning the model. create() bundles the two providers into a factory;
 * newInstance() only calls the constructor.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillCheckRecordModel_Factory implements Factory<BillCheckRecordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public BillCheckRecordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BillCheckRecordModel get() {
    // Construction comes first because the field can only be written once an instance exists;
    // every get() call yields a separate model.
    BillCheckRecordModel instance = new BillCheckRecordModel(repositoryManagerProvider.get());
    BillCheckRecordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BillCheckRecordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new BillCheckRecordModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static BillCheckRecordModel newInstance(IRepositoryManager repositoryManager) {
    return new BillCheckRecordModel(repositoryManager);
  }
}
