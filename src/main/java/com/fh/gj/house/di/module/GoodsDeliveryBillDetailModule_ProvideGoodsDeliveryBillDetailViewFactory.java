/*
 * get() delegates to the static provideGoodsDeliveryBillDetailView, which returns the view stored
 * in the module or throws NullPointerException when it is null. create wraps the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.GoodsDeliveryBillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies GoodsDeliveryBillDetailContract.View from GoodsDeliveryBillDetailModule.provideGoodsDeliveryBillDetailView.
 */
public final class GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailViewFactory implements Factory<GoodsDeliveryBillDetailContract.View> {
  /**
   * Holds only the module, so the view is read afresh from it on every get().
   */
  private final GoodsDeliveryBillDetailModule module;

  public GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailViewFactory(GoodsDeliveryBillDetailModule module) {
    this.module = module;
  }

  @Override
  public GoodsDeliveryBillDetailContract.View get() {
    return provideGoodsDeliveryBillDetailView(module);
  }

  public static GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailViewFactory create(GoodsDeliveryBillDetailModule module) {
    return new GoodsDeliveryBillDetailModule_ProvideGoodsDeliveryBillDetailViewFactory(module);
  }

  public static GoodsDeliveryBillDetailContract.View provideGoodsDeliveryBillDetailView(GoodsDeliveryBillDetailModule instance) {
    // The Kotlin module's view is typed non-null, yet the result is still checked before it is
    // returned.
    return Preconditions.checkNotNull(instance.provideGoodsDeliveryBillDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
