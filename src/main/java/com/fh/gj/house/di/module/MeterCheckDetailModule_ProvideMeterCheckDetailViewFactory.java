/*
 * Produces MeterCheckDetailContract.View on each get by calling the module's
 * provideMeterCheckDetailView and refusing a null result. No other dependency is involved.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MeterCheckDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterCheckDetailModule_ProvideMeterCheckDetailViewFactory implements Factory<MeterCheckDetailContract.View> {
  private final MeterCheckDetailModule module;

  public MeterCheckDetailModule_ProvideMeterCheckDetailViewFactory(MeterCheckDetailModule module) {
    this.module = module;
  }

  @Override
  public MeterCheckDetailContract.View get() {
    // Delegates to the static method so the null check lives in one place for both entry points.
    return provideMeterCheckDetailView(module);
  }

  public static MeterCheckDetailModule_ProvideMeterCheckDetailViewFactory create(
      MeterCheckDetailModule module) {
    // Only wraps the constructor, which stores the module unchecked.
    return new MeterCheckDetailModule_ProvideMeterCheckDetailViewFactory(module);
  }

  public static MeterCheckDetailContract.View provideMeterCheckDetailView(
      MeterCheckDetailModule instance) {
    // A null view throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMeterCheckDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
