/*
 * get() forwards the stored MineModule to provideMineFragmentView, which returns the module's view
 * or throws NullPointerException if it is null.
 */
package com.fh.gj.user.di.module;

import com.fh.gj.user.mvp.contract.MineContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MineContract.View from the module instance given at construction.
 */
public final class MineModule_ProvideMineFragmentViewFactory implements Factory<MineContract.View> {
  private final MineModule module;

  public MineModule_ProvideMineFragmentViewFactory(MineModule module) {
    this.module = module;
  }

  /**
   * No caching: each call reaches the module again.
   */
  @Override
  public MineContract.View get() {
    return provideMineFragmentView(module);
  }

  public static MineModule_ProvideMineFragmentViewFactory create(MineModule module) {
    return new MineModule_ProvideMineFragmentViewFactory(module);
  }

  public static MineContract.View provideMineFragmentView(MineModule instance) {
    return Preconditions.checkNotNull(instance.provideMineFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
