/*
 * Supplies PriceCheckContract.View by delegating each get() to the module's providePriceCheckView
 * and refusing null. create builds the factory around one module instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PriceCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceCheckModule_ProvidePriceCheckViewFactory implements Factory<PriceCheckContract.View> {
  private final PriceCheckModule module;

  public PriceCheckModule_ProvidePriceCheckViewFactory(PriceCheckModule module) {
    this.module = module;
  }

  @Override
  public PriceCheckContract.View get() {
    return providePriceCheckView(module);
  }

  public static PriceCheckModule_ProvidePriceCheckViewFactory create(PriceCheckModule module) {
    return new PriceCheckModule_ProvidePriceCheckViewFactory(module);
  }

  public static PriceCheckContract.View providePriceCheckView(PriceCheckModule instance) {
    // A null view from the module throws NullPointerException with this message rather than
    // reaching the presenter.
    return Preconditions.checkNotNull(instance.providePriceCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
