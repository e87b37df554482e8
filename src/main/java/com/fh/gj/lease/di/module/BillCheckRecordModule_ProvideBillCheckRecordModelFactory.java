/*
 * Adapts the bill-check-record module into a Dagger Factory for the contract Model, feeding a
 * BillCheckRecordModel from its provider into provideBillCheckRecordModel on every get(). The
 * module and provider are fixed at construction and never replaced.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.BillCheckRecordContract;
import com.fh.gj.lease.mvp.model.BillCheckRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillCheckRecordModule_ProvideBillCheckRecordModelFactory implements Factory<BillCheckRecordContract.Model> {
  private final BillCheckRecordModule module;

  private final Provider<BillCheckRecordModel> modelProvider;

  public BillCheckRecordModule_ProvideBillCheckRecordModelFactory(BillCheckRecordModule module,
      Provider<BillCheckRecordModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BillCheckRecordContract.Model get() {
    // No caching: two get() calls mean two provider lookups and two module calls.
    return provideBillCheckRecordModel(module, modelProvider.get());
  }

  public static BillCheckRecordModule_ProvideBillCheckRecordModelFactory create(
      BillCheckRecordModule module, Provider<BillCheckRecordModel> modelProvider) {
    return new BillCheckRecordModule_ProvideBillCheckRecordModelFactory(module, modelProvider);
  }

  public static BillCheckRecordContract.Model provideBillCheckRecordModel(
      BillCheckRecordModule instance, BillCheckRecordModel model) {
    // Static so callers holding a module and a model can run the same null check without building
    // this factory.
    return Preconditions.checkNotNull(
        instance.provideBillCheckRecordModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
