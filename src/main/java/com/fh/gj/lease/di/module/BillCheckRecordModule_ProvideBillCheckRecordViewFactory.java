/*
 * Adapts the bill-check-record module's provideBillCheckRecordView to Dagger's Factory interface,
 * calling it once per get(). The only state is the module supplied at construction.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.BillCheckRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCheckRecordModule_ProvideBillCheckRecordViewFactory implements Factory<BillCheckRecordContract.View> {
  private final BillCheckRecordModule module;

  public BillCheckRecordModule_ProvideBillCheckRecordViewFactory(BillCheckRecordModule module) {
    this.module = module;
  }

  @Override
  public BillCheckRecordContract.View get() {
    return provideBillCheckRecordView(module);
  }

  public static BillCheckRecordModule_ProvideBillCheckRecordViewFactory create(
      BillCheckRecordModule module) {
    // Equivalent to the constructor, so callers can build the factory through a static method.
    return new BillCheckRecordModule_ProvideBillCheckRecordViewFactory(module);
  }

  public static BillCheckRecordContract.View provideBillCheckRecordView(BillCheckRecordModule instance) {
    // Fails with NullPointerException when the module yields null.
    return Preconditions.checkNotNull(
        instance.provideBillCheckRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
