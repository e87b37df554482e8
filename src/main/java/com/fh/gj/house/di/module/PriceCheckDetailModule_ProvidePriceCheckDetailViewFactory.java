/*
 * Supplies PriceCheckDetailContract.View by calling the module's providePriceCheckDetailView on
 * each get() and rejecting a null result. create builds the factory, and the static method runs
 * the same provision for any given module instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.PriceCheckDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriceCheckDetailModule_ProvidePriceCheckDetailViewFactory implements Factory<PriceCheckDetailContract.View> {
  private final PriceCheckDetailModule module;

  public PriceCheckDetailModule_ProvidePriceCheckDetailViewFactory(PriceCheckDetailModule module) {
    this.module = module;
  }

  @Override
  public PriceCheckDetailContract.View get() {
    return providePriceCheckDetailView(module);
  }

  public static PriceCheckDetailModule_ProvidePriceCheckDetailViewFactory create(
      PriceCheckDetailModule module) {
    return new PriceCheckDetailModule_ProvidePriceCheckDetailViewFactory(module);
  }

  public static PriceCheckDetailContract.View providePriceCheckDetailView(
      PriceCheckDetailModule instance) {
    // When the module returns null, Preconditions.checkNotNull throws NullPointerException with
    // this message, so a missing view fails at injection time.
    return Preconditions.checkNotNull(instance.providePriceCheckDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
