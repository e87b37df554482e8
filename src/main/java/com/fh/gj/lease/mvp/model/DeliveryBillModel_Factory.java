/*
 * Supplies DeliveryBillModel objects: get() constructs one with the repository manager from its
 * first provider, then has the members injector copy the Application from the second provider into
 * mApplication. create() pairs the providers into a factory, and newInstance() runs only the
 * constructor.
 */
package com.fh.gj.lease.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryBillModel_Factory implements Factory<DeliveryBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public DeliveryBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public DeliveryBillModel get() {
    DeliveryBillModel instance = new DeliveryBillModel(repositoryManagerProvider.get());
    DeliveryBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static DeliveryBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new DeliveryBillModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  /**
   * No Application is set on models from this path, unlike those returned by get(), so
   * mApplication stays unset until injected.
   */
  public static DeliveryBillModel newInstance(IRepositoryManager repositoryManager) {
    return new DeliveryBillModel(repositoryManager);
  }
}
