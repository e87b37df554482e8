/*
 * Yields MeterCheckContract.View by asking the module for it on each get, with a null result
 * rejected.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MeterCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeterCheckModule_ProvideMeterCheckViewFactory implements Factory<MeterCheckContract.View> {
  private final MeterCheckModule module;

  public MeterCheckModule_ProvideMeterCheckViewFactory(MeterCheckModule module) {
    this.module = module;
  }

  @Override
  public MeterCheckContract.View get() {
    // Keeps no cache, so every call asks the module again.
    return provideMeterCheckView(module);
  }

  public static MeterCheckModule_ProvideMeterCheckViewFactory create(MeterCheckModule module) {
    // Only wraps the constructor and adds no checks.
    return new MeterCheckModule_ProvideMeterCheckViewFactory(module);
  }

  public static MeterCheckContract.View provideMeterCheckView(MeterCheckModule instance) {
    // Null from provideMeterCheckView throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideMeterCheckView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
