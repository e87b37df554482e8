/*
 * Makes BillDiscountsModule's view binding available as a Dagger Factory whose get() returns the
 * module's view.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BillDiscountsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillDiscountsModule_ProvideBillDiscountsViewFactory implements Factory<BillDiscountsContract.View> {
  private final BillDiscountsModule module;

  public BillDiscountsModule_ProvideBillDiscountsViewFactory(BillDiscountsModule module) {
    this.module = module;
  }

  @Override
  public BillDiscountsContract.View get() {
    // Goes through the static provideBillDiscountsView, so callers without a factory instance get
    // the same null check.
    return provideBillDiscountsView(module);
  }

  public static BillDiscountsModule_ProvideBillDiscountsViewFactory create(
      BillDiscountsModule module) {
    return new BillDiscountsModule_ProvideBillDiscountsViewFactory(module);
  }

  public static BillDiscountsContract.View provideBillDiscountsView(BillDiscountsModule instance) {
    // A null view here throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideBillDiscountsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
