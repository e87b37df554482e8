/*
 * Gives Dagger the view that LivePeopleModule received in its constructor; get forwards to the
 * static provideLivePeopleView, which null-checks the module's result.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LivePeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LivePeopleModule_ProvideLivePeopleViewFactory
    implements Factory<LivePeopleContract.View> {
  private final LivePeopleModule module;

  public LivePeopleModule_ProvideLivePeopleViewFactory(LivePeopleModule module) {
    this.module = module;
  }

  @Override
  public LivePeopleContract.View get() {
    // Each call goes back to the module.
    return provideLivePeopleView(module);
  }

  public static LivePeopleModule_ProvideLivePeopleViewFactory create(LivePeopleModule module) {
    return new LivePeopleModule_ProvideLivePeopleViewFactory(module);
  }

  public static LivePeopleContract.View provideLivePeopleView(LivePeopleModule module) {
    // A module built with a null view makes this throw a NullPointerException on every request.
    return Preconditions.checkNotNull(
        module.provideLivePeopleView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
