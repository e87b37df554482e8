/*
 * Supplies LeaseListContract.View by delegating to the module's provideLeaseListView. The static
 * provideLeaseListView lets callers get the view without building a factory.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LeaseListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LeaseListModule_ProvideLeaseListViewFactory
    implements Factory<LeaseListContract.View> {
  /**
   * This is the only state. Both create() and the constructor just store it.
   */
  private final LeaseListModule module;

  public LeaseListModule_ProvideLeaseListViewFactory(LeaseListModule module) {
    this.module = module;
  }

  @Override
  public LeaseListContract.View get() {
    return provideLeaseListView(module);
  }

  public static LeaseListModule_ProvideLeaseListViewFactory create(LeaseListModule module) {
    return new LeaseListModule_ProvideLeaseListViewFactory(module);
  }

  public static LeaseListContract.View provideLeaseListView(LeaseListModule instance) {
    // Rejects a null view from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideLeaseListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
