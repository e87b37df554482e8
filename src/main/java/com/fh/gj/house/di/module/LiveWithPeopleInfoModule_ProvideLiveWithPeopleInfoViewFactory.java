/*
 * Exposes LiveWithPeopleInfoModule's view as a Dagger Factory; create wraps a module, get
 * delegates to the static provideLiveWithPeopleInfoView.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LiveWithPeopleInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoViewFactory
    implements Factory<LiveWithPeopleInfoContract.View> {
  private final LiveWithPeopleInfoModule module;

  public LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoViewFactory(
      LiveWithPeopleInfoModule module) {
    this.module = module;
  }

  @Override
  public LiveWithPeopleInfoContract.View get() {
    // No result is kept between calls.
    return provideLiveWithPeopleInfoView(module);
  }

  public static LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoViewFactory create(
      LiveWithPeopleInfoModule module) {
    return new LiveWithPeopleInfoModule_ProvideLiveWithPeopleInfoViewFactory(module);
  }

  public static LiveWithPeopleInfoContract.View provideLiveWithPeopleInfoView(
      LiveWithPeopleInfoModule module) {
    // Null from the module becomes a NullPointerException here carrying the non-@Nullable
    // @Provides message, so a missing view fails at injection rather than later.
    return Preconditions.checkNotNull(
        module.provideLiveWithPeopleInfoView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
