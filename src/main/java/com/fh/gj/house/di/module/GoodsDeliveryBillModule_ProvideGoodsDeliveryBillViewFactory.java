/*
 * Exposes the view held by GoodsDeliveryBillModule to Dagger as a Factory: get forwards to the
 * static provideGoodsDeliveryBillView, which asks the module for its view and throws a
 * NullPointerException carrying the message below if the module returns null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.GoodsDeliveryBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDeliveryBillModule_ProvideGoodsDeliveryBillViewFactory
    implements Factory<GoodsDeliveryBillContract.View> {
  private final GoodsDeliveryBillModule module;

  public GoodsDeliveryBillModule_ProvideGoodsDeliveryBillViewFactory(
      GoodsDeliveryBillModule module) {
    this.module = module;
  }

  @Override
  public GoodsDeliveryBillContract.View get() {
    // No result is stored, so every call reaches the module again.
    return provideGoodsDeliveryBillView(module);
  }

  public static GoodsDeliveryBillModule_ProvideGoodsDeliveryBillViewFactory create(
      GoodsDeliveryBillModule module) {
    return new GoodsDeliveryBillModule_ProvideGoodsDeliveryBillViewFactory(module);
  }

  public static GoodsDeliveryBillContract.View provideGoodsDeliveryBillView(
      GoodsDeliveryBillModule module) {
    return Preconditions.checkNotNull(
        module.provideGoodsDeliveryBillView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
