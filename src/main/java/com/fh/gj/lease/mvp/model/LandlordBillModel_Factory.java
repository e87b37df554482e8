/*
 * Assembles LandlordBillModel objects by constructing each with a repository manager from its
 * provider and then injecting mApplication from the Application provider through the members
 * injector. create() wraps the two providers; newInstance() constructs a model from a given
 * manager without touching mApplication.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LandlordBillModel_Factory implements Factory<LandlordBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public LandlordBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LandlordBillModel get() {
    // Both providers are consulted again on each get(), so each call returns a distinct model.
    LandlordBillModel instance = new LandlordBillModel(repositoryManagerProvider.get());
    LandlordBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LandlordBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new LandlordBillModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static LandlordBillModel newInstance(IRepositoryManager repositoryManager) {
    return new LandlordBillModel(repositoryManager);
  }
}
