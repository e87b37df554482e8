/*
 * get() takes a GoodsDeliveryBillDetailModel from the provider and routes it through the static
 * provideGoodsDeliveryBillDetailModel, which calls the module's provide method and rejects null.
 * create builds the factory by static call with the same two arguments as the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.GoodsDeliveryBillDetailContract;
import com.fh.gj.house.mvp.model.GoodsDeliveryBillDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoodsDeliveryBillDetailContract.Model from GoodsDeliveryBillDetailModule.provideGoodsDeliveryBillDetailModel.
 */
public final class GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailModelFactory implements Factory<GoodsDeliveryBillDetailContract.Model> {
  private final GoodsDeliveryBillDetailModule module;

  /**
   * Called once per get(), so each call may yield a new model unless the provider caches.
   */
  private final Provider<GoodsDeliveryBillDetailModel> modelProvider;

  public GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailModelFactory(GoodsDeliveryBillDetailModule module, Provider<GoodsDeliveryBillDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDeliveryBillDetailContract.Model get() {
    // The provider is asked before the module method runs, so a failure while creating the model
    // surfaces at this call first.
    return provideGoodsDeliveryBillDetailModel(module, modelProvider.get());
  }

  public static GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailModelFactory create(GoodsDeliveryBillDetailModule module, Provider<GoodsDeliveryBillDetailModel> modelProvider) {
    return new GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailModelFactory(module, modelProvider);
  }

  public static GoodsDeliveryBillDetailContract.Model provideGoodsDeliveryBillDetailModel(GoodsDeliveryBillDetailModule instance, GoodsDeliveryBillDetailModel model) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoodsDeliveryBillDetailModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
