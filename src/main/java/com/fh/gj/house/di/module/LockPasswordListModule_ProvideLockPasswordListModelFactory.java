/*
 * Maps a LockPasswordListModel onto the LockPasswordListContract.Model binding: get pulls the
 * concrete model from modelProvider, and the static provideLockPasswordListModel passes it to the
 * module and throws a NullPointerException if the module returns null. The provider controls how
 * the model is built; the module controls what object is exposed for the contract.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.LockPasswordListContract;
import com.fh.gj.house.mvp.model.LockPasswordListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LockPasswordListModule_ProvideLockPasswordListModelFactory
    implements Factory<LockPasswordListContract.Model> {
  private final LockPasswordListModule module;

  private final Provider<LockPasswordListModel> modelProvider;

  public LockPasswordListModule_ProvideLockPasswordListModelFactory(
      LockPasswordListModule module, Provider<LockPasswordListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LockPasswordListContract.Model get() {
    return provideLockPasswordListModel(module, modelProvider.get());
  }

  public static LockPasswordListModule_ProvideLockPasswordListModelFactory create(
      LockPasswordListModule module, Provider<LockPasswordListModel> modelProvider) {
    return new LockPasswordListModule_ProvideLockPasswordListModelFactory(module, modelProvider);
  }

  /**
   * Usable by code that already holds a module and a model, skipping the factory object.
   */
  public static LockPasswordListContract.Model provideLockPasswordListModel(
      LockPasswordListModule module, LockPasswordListModel model) {
    return Preconditions.checkNotNull(
        module.provideLockPasswordListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
