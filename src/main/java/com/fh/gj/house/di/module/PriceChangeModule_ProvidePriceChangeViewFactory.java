/*
 * Delivers PriceChangeContract.View by asking the module for it on each get and throwing if the
 * module returns null.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PriceChangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceChangeModule_ProvidePriceChangeViewFactory implements Factory<PriceChangeContract.View> {
  private final PriceChangeModule module;

  public PriceChangeModule_ProvidePriceChangeViewFactory(PriceChangeModule module) {
    this.module = module;
  }

  @Override
  public PriceChangeContract.View get() {
    // Uses the static method so callers that hold only the module get the same check.
    return providePriceChangeView(module);
  }

  public static PriceChangeModule_ProvidePriceChangeViewFactory create(PriceChangeModule module) {
    // Only wraps the constructor and adds no checks.
    return new PriceChangeModule_ProvidePriceChangeViewFactory(module);
  }

  public static PriceChangeContract.View providePriceChangeView(PriceChangeModule instance) {
    // Null from providePriceChangeView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePriceChangeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
