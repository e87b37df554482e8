/*
 * Creates GoodsDeliveryBillModel instances: get calls the constructor with the repository manager,
 * then sets the Application field via the members injector, returning a new fully set object each
 * time. create wraps the two providers; newInstance only constructs, so anything built that way
 * still needs its Application injected separately.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDeliveryBillModel_Factory implements Factory<GoodsDeliveryBillModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDeliveryBillModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsDeliveryBillModel get() {
    GoodsDeliveryBillModel instance =
        new GoodsDeliveryBillModel(repositoryManagerProvider.get());
    // Runs once the instance exists, because the injector writes into the object built just above.
    GoodsDeliveryBillModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsDeliveryBillModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDeliveryBillModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static GoodsDeliveryBillModel newInstance(
      IRepositoryManager repositoryManager) {
    return new GoodsDeliveryBillModel(repositoryManager);
  }
}
