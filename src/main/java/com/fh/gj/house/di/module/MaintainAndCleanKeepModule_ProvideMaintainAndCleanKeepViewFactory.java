/*
 * Exposes MaintainAndCleanKeepModule's view as a Dagger Factory; create wraps a module and get
 * routes through the static provideMaintainAndCleanKeepView.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.MaintainAndCleanKeepContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepViewFactory
    implements Factory<MaintainAndCleanKeepContract.View> {
  private final MaintainAndCleanKeepModule module;

  public MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepViewFactory(
      MaintainAndCleanKeepModule module) {
    this.module = module;
  }

  @Override
  public MaintainAndCleanKeepContract.View get() {
    // Nothing is cached; each call reaches the module.
    return provideMaintainAndCleanKeepView(module);
  }

  public static MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepViewFactory create(
      MaintainAndCleanKeepModule module) {
    return new MaintainAndCleanKeepModule_ProvideMaintainAndCleanKeepViewFactory(module);
  }

  public static MaintainAndCleanKeepContract.View provideMaintainAndCleanKeepView(
      MaintainAndCleanKeepModule module) {
    // Turns a null view from the module into a NullPointerException carrying the non-@Nullable
    // @Provides message, so the fault shows at injection time.
    return Preconditions.checkNotNull(
        module.provideMaintainAndCleanKeepView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
