/*
 * Assembles GoodsDeliveryBillDetailModel objects from a repository-manager provider and an
 * Application provider. get constructs the model with the manager first and then has the members
 * injector set its Application field, so each call returns a separate object with both
 * dependencies in place. create only records the providers; newInstance skips field injection,
 * leaving the Application unset on the returned model.
 */
package com.fh.gj.house.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDeliveryBillDetailModel_Factory implements Factory<GoodsDeliveryBillDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Application> mApplicationProvider;

  public GoodsDeliveryBillDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsDeliveryBillDetailModel get() {
    GoodsDeliveryBillDetailModel instance =
        new GoodsDeliveryBillDetailModel(repositoryManagerProvider.get());
    // The order matters: the injector needs the constructed instance, and skipping this call would
    // leave the model's Application field null.
    GoodsDeliveryBillDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsDeliveryBillDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDeliveryBillDetailModel_Factory(repositoryManagerProvider, mApplicationProvider);
  }

  public static GoodsDeliveryBillDetailModel newInstance(
      IRepositoryManager repositoryManager) {
    return new GoodsDeliveryBillDetailModel(repositoryManager);
  }
}
