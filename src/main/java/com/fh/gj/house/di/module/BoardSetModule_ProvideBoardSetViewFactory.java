/*
 * Supplies BoardSetContract.View as a Dagger Factory by delegating every get() to BoardSetModule.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BoardSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardSetModule_ProvideBoardSetViewFactory implements Factory<BoardSetContract.View> {
  // The only state; all lookups go through it, so the factory holds no view of its own.
  private final BoardSetModule module;

  public BoardSetModule_ProvideBoardSetViewFactory(BoardSetModule module) {
    this.module = module;
  }

  @Override
  public BoardSetContract.View get() {
    return provideBoardSetView(module);
  }

  public static BoardSetModule_ProvideBoardSetViewFactory create(BoardSetModule module) {
    return new BoardSetModule_ProvideBoardSetViewFactory(module);
  }

  public static BoardSetContract.View provideBoardSetView(BoardSetModule instance) {
    // Raises NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBoardSetView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
