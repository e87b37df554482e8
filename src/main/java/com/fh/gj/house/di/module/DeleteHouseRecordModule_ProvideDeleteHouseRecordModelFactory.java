/*
 * Supplies the delete-house-record model: get() fetches a DeleteHouseRecordModel from the
 * provider, returns it through the module's provide method and rejects null. The static create and
 * provideDeleteHouseRecordModel mirror the constructor and the checked call for callers without an
 * instance.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract;
import com.fh.gj.house.mvp.model.DeleteHouseRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteHouseRecordModule_ProvideDeleteHouseRecordModelFactory implements Factory<DeleteHouseRecordContract.Model> {
  private final DeleteHouseRecordModule module;

  /**
   * Queried on every get(), so each call gets a fresh model unless this provider caches.
   */
  private final Provider<DeleteHouseRecordModel> modelProvider;

  public DeleteHouseRecordModule_ProvideDeleteHouseRecordModelFactory(DeleteHouseRecordModule module, Provider<DeleteHouseRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DeleteHouseRecordContract.Model get() {
    // Performs the null check inline rather than through the static method below, and both paths
    // throw NullPointerException with the same message.
    return Preconditions.checkNotNull(
        module.provideDeleteHouseRecordModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteHouseRecordModule_ProvideDeleteHouseRecordModelFactory create(DeleteHouseRecordModule module, Provider<DeleteHouseRecordModel> modelProvider) {
    return new DeleteHouseRecordModule_ProvideDeleteHouseRecordModelFactory(module, modelProvider);
  }

  public static DeleteHouseRecordContract.Model provideDeleteHouseRecordModel(DeleteHouseRecordModule instance, DeleteHouseRecordModel model) {
    return Preconditions.checkNotNull(
        instance.provideDeleteHouseRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
