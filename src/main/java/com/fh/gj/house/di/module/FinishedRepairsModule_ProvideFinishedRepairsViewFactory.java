/*
 * get() delegates to the static provideFinishedRepairsView, which reads the module's stored view
 * and throws NullPointerException if it is null. create merely wraps the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.FinishedRepairsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FinishedRepairsContract.View from FinishedRepairsModule.provideFinishedRepairsView.
 */
public final class FinishedRepairsModule_ProvideFinishedRepairsViewFactory implements Factory<FinishedRepairsContract.View> {
  /**
   * The module must hold its view before get() is called, because nothing is cached here.
   */
  private final FinishedRepairsModule module;

  public FinishedRepairsModule_ProvideFinishedRepairsViewFactory(FinishedRepairsModule module) {
    this.module = module;
  }

  @Override
  public FinishedRepairsContract.View get() {
    return provideFinishedRepairsView(module);
  }

  public static FinishedRepairsModule_ProvideFinishedRepairsViewFactory create(FinishedRepairsModule module) {
    return new FinishedRepairsModule_ProvideFinishedRepairsViewFactory(module);
  }

  public static FinishedRepairsContract.View provideFinishedRepairsView(FinishedRepairsModule instance) {
    // A null view fails here with this message rather than reaching consumers.
    return Preconditions.checkNotNull(instance.provideFinishedRepairsView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
