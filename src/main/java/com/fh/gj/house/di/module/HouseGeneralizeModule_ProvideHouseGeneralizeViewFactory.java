/*
 * Adapts HouseGeneralizeModule's view method to Dagger's Factory interface; both get and the
 * static provideHouseGeneralizeView end in the module call plus a null check.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.HouseGeneralizeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HouseGeneralizeModule_ProvideHouseGeneralizeViewFactory
    implements Factory<HouseGeneralizeContract.View> {
  private final HouseGeneralizeModule module;

  public HouseGeneralizeModule_ProvideHouseGeneralizeViewFactory(HouseGeneralizeModule module) {
    this.module = module;
  }

  @Override
  public HouseGeneralizeContract.View get() {
    return provideHouseGeneralizeView(module);
  }

  public static HouseGeneralizeModule_ProvideHouseGeneralizeViewFactory create(
      HouseGeneralizeModule module) {
    return new HouseGeneralizeModule_ProvideHouseGeneralizeViewFactory(module);
  }

  public static HouseGeneralizeContract.View provideHouseGeneralizeView(HouseGeneralizeModule module) {
    // A null view from the module is turned into a NullPointerException here, naming the
    // non-@Nullable @Provides rule, rather than being injected.
    return Preconditions.checkNotNull(
        module.provideHouseGeneralizeView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
