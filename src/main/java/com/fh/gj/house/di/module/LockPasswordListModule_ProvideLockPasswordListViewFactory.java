/*
 * Adapts LockPasswordListModule's view method to Dagger's Factory; get and the static
 * provideLockPasswordListView both end in the module call and a null check.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LockPasswordListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LockPasswordListModule_ProvideLockPasswordListViewFactory
    implements Factory<LockPasswordListContract.View> {
  private final LockPasswordListModule module;

  public LockPasswordListModule_ProvideLockPasswordListViewFactory(LockPasswordListModule module) {
    this.module = module;
  }

  @Override
  public LockPasswordListContract.View get() {
    // Each call asks the module again; nothing is cached here.
    return provideLockPasswordListView(module);
  }

  public static LockPasswordListModule_ProvideLockPasswordListViewFactory create(
      LockPasswordListModule module) {
    return new LockPasswordListModule_ProvideLockPasswordListViewFactory(module);
  }

  public static LockPasswordListContract.View provideLockPasswordListView(
      LockPasswordListModule module) {
    // A null view throws here with the non-@Nullable @Provides message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideLockPasswordListView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
