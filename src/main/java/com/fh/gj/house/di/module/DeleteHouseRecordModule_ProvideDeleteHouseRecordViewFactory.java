/*
 * Supplies the delete-house-record view from its module. get() and the static
 * provideDeleteHouseRecordView both return the module's view after a null check, and create just
 * wraps the constructor.
 */
package com.fh.gj.house.di.module;

import com.fh.gj.house.mvp.contract.DeleteHouseRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteHouseRecordModule_ProvideDeleteHouseRecordViewFactory implements Factory<DeleteHouseRecordContract.View> {
  /**
   * Read on each get(), and the factory caches no view of its own.
   */
  private final DeleteHouseRecordModule module;

  public DeleteHouseRecordModule_ProvideDeleteHouseRecordViewFactory(DeleteHouseRecordModule module) {
    this.module = module;
  }

  @Override
  public DeleteHouseRecordContract.View get() {
    // Checked inline, duplicating the static method's check, so a null view ends in
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDeleteHouseRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteHouseRecordModule_ProvideDeleteHouseRecordViewFactory create(DeleteHouseRecordModule module) {
    return new DeleteHouseRecordModule_ProvideDeleteHouseRecordViewFactory(module);
  }

  public static DeleteHouseRecordContract.View provideDeleteHouseRecordView(DeleteHouseRecordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideDeleteHouseRecordView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
