/*
 * Supplies the gathering-check View from the module's provideGatheringCheckView, calling it anew
 * for each get() with no caching. The module is the factory's only field.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.GatheringCheckContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GatheringCheckModule_ProvideGatheringCheckViewFactory implements Factory<GatheringCheckContract.View> {
  private final GatheringCheckModule module;

  public GatheringCheckModule_ProvideGatheringCheckViewFactory(GatheringCheckModule module) {
    this.module = module;
  }

  @Override
  public GatheringCheckContract.View get() {
    return provideGatheringCheckView(module);
  }

  public static GatheringCheckModule_ProvideGatheringCheckViewFactory create(
      GatheringCheckModule module) {
    return new GatheringCheckModule_ProvideGatheringCheckViewFactory(module);
  }

  public static GatheringCheckContract.View provideGatheringCheckView(GatheringCheckModule instance) {
    // checkNotNull rejects a null View with NullPointerException, so callers of get() never
    // receive null.
    return Preconditions.checkNotNull(
        instance.provideGatheringCheckView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
