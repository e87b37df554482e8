/*
 * Produces the delivery-bill View by delegating each get() to the module's
 * provideDeliveryBillView, holding only the module.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.DeliveryBillContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeliveryBillModule_ProvideDeliveryBillViewFactory implements Factory<DeliveryBillContract.View> {
  private final DeliveryBillModule module;

  public DeliveryBillModule_ProvideDeliveryBillViewFactory(DeliveryBillModule module) {
    this.module = module;
  }

  @Override
  public DeliveryBillContract.View get() {
    // Routes through the static method so get() and direct callers share the same null check.
    return provideDeliveryBillView(module);
  }

  public static DeliveryBillModule_ProvideDeliveryBillViewFactory create(DeliveryBillModule module) {
    return new DeliveryBillModule_ProvideDeliveryBillViewFactory(module);
  }

  public static DeliveryBillContract.View provideDeliveryBillView(DeliveryBillModule instance) {
    // Null from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDeliveryBillView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
