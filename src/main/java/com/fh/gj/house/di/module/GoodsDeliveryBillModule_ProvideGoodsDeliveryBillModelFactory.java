/*
 * get() pulls a GoodsDeliveryBillModel from the provider and routes it through the static
 * provideGoodsDeliveryBillModel, which calls the module's provide method and rejects null. create
 * builds the factory with the same arguments as the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.GoodsDeliveryBillContract;
import com.fh.gj.house.mvp.model.GoodsDeliveryBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies GoodsDeliveryBillContract.Model from GoodsDeliveryBillModule.provideGoodsDeliveryBillModel.
 */
public final class GoodsDeliveryBillModule_ProvideGoodsDeliveryBillModelFactory implements Factory<GoodsDeliveryBillContract.Model> {
  private final GoodsDeliveryBillModule module;

  /**
   * Asked once per get(), so model sharing depends on how this provider is scoped.
   */
  private final Provider<GoodsDeliveryBillModel> modelProvider;

  public GoodsDeliveryBillModule_ProvideGoodsDeliveryBillModelFactory(GoodsDeliveryBillModule module, Provider<GoodsDeliveryBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GoodsDeliveryBillContract.Model get() {
    // The provider runs before the module method, so errors while building the model appear at
    // this call.
    return provideGoodsDeliveryBillModel(module, modelProvider.get());
  }

  public static GoodsDeliveryBillModule_ProvideGoodsDeliveryBillModelFactory create(GoodsDeliveryBillModule module, Provider<GoodsDeliveryBillModel> modelProvider) {
    return new GoodsDeliveryBillModule_ProvideGoodsDeliveryBillModelFactory(module, modelProvider);
  }

  public static GoodsDeliveryBillContract.Model provideGoodsDeliveryBillModel(GoodsDeliveryBillModule instance, GoodsDeliveryBillModel model) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGoodsDeliveryBillModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
