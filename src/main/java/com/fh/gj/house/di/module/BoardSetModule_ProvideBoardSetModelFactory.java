/*
 * Adapts BoardSetModule's model binding into a Dagger Factory: get() pulls a BoardSetModel from
 * its provider, passes it to the module, and returns the module's non-null result as
 * BoardSetContract.Model. The static create() and provideBoardSetModel() do the same work without
 * a constructor call or a factory instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.BoardSetContract;
import com.fh.gj.house.mvp.model.BoardSetModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoardSetModule_ProvideBoardSetModelFactory implements Factory<BoardSetContract.Model> {
  private final BoardSetModule module;

  private final Provider<BoardSetModel> modelProvider;

  public BoardSetModule_ProvideBoardSetModelFactory(BoardSetModule module,
      Provider<BoardSetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BoardSetContract.Model get() {
    // Each call queries the provider again; this class caches no model itself.
    return provideBoardSetModel(module, modelProvider.get());
  }

  public static BoardSetModule_ProvideBoardSetModelFactory create(BoardSetModule module,
      Provider<BoardSetModel> modelProvider) {
    return new BoardSetModule_ProvideBoardSetModelFactory(module, modelProvider);
  }

  public static BoardSetContract.Model provideBoardSetModel(BoardSetModule instance, BoardSetModel model) {
    return Preconditions.checkNotNull(instance.provideBoardSetModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
