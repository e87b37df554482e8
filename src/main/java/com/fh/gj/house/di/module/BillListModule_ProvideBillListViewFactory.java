/*
 * Provides BillListContract.View as a Dagger Factory by asking BillListModule for its view on each
 * get().
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BillListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillListModule_ProvideBillListViewFactory implements Factory<BillListContract.View> {
  // The only state the factory keeps; it stores no view of its own.
  private final BillListModule module;

  public BillListModule_ProvideBillListViewFactory(BillListModule module) {
    this.module = module;
  }

  @Override
  public BillListContract.View get() {
    return provideBillListView(module);
  }

  // Builds the factory exactly as the public constructor does.
  public static BillListModule_ProvideBillListViewFactory create(BillListModule module) {
    return new BillListModule_ProvideBillListViewFactory(module);
  }

  public static BillListContract.View provideBillListView(BillListModule instance) {
    // A null view from the module ends in NullPointerException, not a null injection.
    return Preconditions.checkNotNull(instance.provideBillListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
