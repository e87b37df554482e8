/*
 * Produces the delivery-bill contract Model: get() resolves a DeliveryBillModel from its provider,
 * passes it to the module's provideDeliveryBillModel and returns the result after a null check.
 * Both collaborators are set once at construction.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.DeliveryBillContract;
import com.fh.gj.lease.mvp.model.DeliveryBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryBillModule_ProvideDeliveryBillModelFactory implements Factory<DeliveryBillContract.Model> {
  private final DeliveryBillModule module;

  private final Provider<DeliveryBillModel> modelProvider;

  public DeliveryBillModule_ProvideDeliveryBillModelFactory(DeliveryBillModule module,
      Provider<DeliveryBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeliveryBillContract.Model get() {
    // Each call repeats the provider lookup and the module call; any reuse of instances depends on
    // the provider or module, not this class.
    return provideDeliveryBillModel(module, modelProvider.get());
  }

  public static DeliveryBillModule_ProvideDeliveryBillModelFactory create(DeliveryBillModule module,
      Provider<DeliveryBillModel> modelProvider) {
    return new DeliveryBillModule_ProvideDeliveryBillModelFactory(module, modelProvider);
  }

  public static DeliveryBillContract.Model provideDeliveryBillModel(DeliveryBillModule instance,
      DeliveryBillModel model) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideDeliveryBillModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
