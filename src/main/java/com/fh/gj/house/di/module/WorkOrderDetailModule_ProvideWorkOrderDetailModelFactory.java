/*
 * Produces the work-order-detail Model: get() first takes a WorkOrderDetailModel from
 * modelProvider, then passes it through the module's provideWorkOrderDetailModel and returns the
 * result once it has passed the null check. The static create and provideWorkOrderDetailModel
 * expose the same construction and provision steps without needing an existing factory instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.WorkOrderDetailContract;
import com.fh.gj.house.mvp.model.WorkOrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkOrderDetailModule_ProvideWorkOrderDetailModelFactory
    implements Factory<WorkOrderDetailContract.Model> {
  private final WorkOrderDetailModule module;

  private final Provider<WorkOrderDetailModel> modelProvider;

  public WorkOrderDetailModule_ProvideWorkOrderDetailModelFactory(
      WorkOrderDetailModule module, Provider<WorkOrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WorkOrderDetailContract.Model get() {
    return provideWorkOrderDetailModel(module, modelProvider.get());
  }

  public static WorkOrderDetailModule_ProvideWorkOrderDetailModelFactory create(
      WorkOrderDetailModule module, Provider<WorkOrderDetailModel> modelProvider) {
    return new WorkOrderDetailModule_ProvideWorkOrderDetailModelFactory(module, modelProvider);
  }

  public static WorkOrderDetailContract.Model provideWorkOrderDetailModel(
      WorkOrderDetailModule instance, WorkOrderDetailModel model) {
    // A null from the module throws NullPointerException with this message instead of being handed
    // to the consumer.
    return Preconditions.checkNotNull(
        instance.provideWorkOrderDetailModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
