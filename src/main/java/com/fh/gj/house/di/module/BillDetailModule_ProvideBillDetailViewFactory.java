/*
 * Exposes BillDetailModule's view binding as a Dagger Factory, with each get() delegating to the
 * module's provideBillDetailView().
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BillDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BillDetailModule_ProvideBillDetailViewFactory implements Factory<BillDetailContract.View> {
  // Held for the factory's lifetime; every get() asks this same module, so the view returned is
  // whatever it provides at call time.
  private final BillDetailModule module;

  public BillDetailModule_ProvideBillDetailViewFactory(BillDetailModule module) {
    this.module = module;
  }

  @Override
  public BillDetailContract.View get() {
    return provideBillDetailView(module);
  }

  public static BillDetailModule_ProvideBillDetailViewFactory create(BillDetailModule module) {
    return new BillDetailModule_ProvideBillDetailViewFactory(module);
  }

  public static BillDetailContract.View provideBillDetailView(BillDetailModule instance) {
    // Fails with NullPointerException rather than returning a null view.
    return Preconditions.checkNotNull(instance.provideBillDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
