/*
 * Supplies the bill-check View by asking the module's provideBillCheckView each time get() runs;
 * the module passed to the constructor or create is the only state.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.BillCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillCheckModule_ProvideBillCheckViewFactory implements Factory<BillCheckContract.View> {
  private final BillCheckModule module;

  public BillCheckModule_ProvideBillCheckViewFactory(BillCheckModule module) {
    this.module = module;
  }

  @Override
  public BillCheckContract.View get() {
    return provideBillCheckView(module);
  }

  public static BillCheckModule_ProvideBillCheckViewFactory create(BillCheckModule module) {
    return new BillCheckModule_ProvideBillCheckViewFactory(module);
  }

  public static BillCheckContract.View provideBillCheckView(BillCheckModule instance) {
    // Null from the module is rejected with a NullPointerException instead of reaching the
    // injection target.
    return Preconditions.checkNotNull(
        instance.provideBillCheckView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
