/*
 * Supplies the bill-check Model: get() takes a BillCheckModel from the check package's provider
 * and hands it to the module's provideBillCheckModel, returning the result as the contract type.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.BillCheckContract;
import com.fh.gj.lease.mvp.model.check.BillCheckModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillCheckModule_ProvideBillCheckModelFactory implements Factory<BillCheckContract.Model> {
  private final BillCheckModule module;

  private final Provider<BillCheckModel> modelProvider;

  public BillCheckModule_ProvideBillCheckModelFactory(BillCheckModule module,
      Provider<BillCheckModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillCheckContract.Model get() {
    // The provider runs before the module method, so a failure while resolving the model surfaces
    // before the module is touched.
    return provideBillCheckModel(module, modelProvider.get());
  }

  public static BillCheckModule_ProvideBillCheckModelFactory create(BillCheckModule module,
      Provider<BillCheckModel> modelProvider) {
    return new BillCheckModule_ProvideBillCheckModelFactory(module, modelProvider);
  }

  public static BillCheckContract.Model provideBillCheckModel(BillCheckModule instance,
      BillCheckModel model) {
    // A null return fails here with NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideBillCheckModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
