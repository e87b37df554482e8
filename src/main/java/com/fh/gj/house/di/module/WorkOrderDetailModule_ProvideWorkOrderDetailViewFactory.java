/*
 * Supplies the work-order-detail View by calling the module's provideWorkOrderDetailView each time
 * get() runs. The factory caches nothing between calls, and a null result is rejected with
 * NullPointerException.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.WorkOrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkOrderDetailModule_ProvideWorkOrderDetailViewFactory
    implements Factory<WorkOrderDetailContract.View> {
  /**
   * Set at construction and never replaced, so every provision goes through this same module.
   */
  private final WorkOrderDetailModule module;

  public WorkOrderDetailModule_ProvideWorkOrderDetailViewFactory(WorkOrderDetailModule module) {
    this.module = module;
  }

  @Override
  public WorkOrderDetailContract.View get() {
    return provideWorkOrderDetailView(module);
  }

  public static WorkOrderDetailModule_ProvideWorkOrderDetailViewFactory create(
      WorkOrderDetailModule module) {
    return new WorkOrderDetailModule_ProvideWorkOrderDetailViewFactory(module);
  }

  public static WorkOrderDetailContract.View provideWorkOrderDetailView(
      WorkOrderDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWorkOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
