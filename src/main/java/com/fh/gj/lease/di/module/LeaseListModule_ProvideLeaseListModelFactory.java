/*
 * Supplies LeaseListContract.Model. get() asks modelProvider for a LeaseListModel and passes it
 * through the module's provideLeaseListModel, returning the module's result as the contract
 * interface.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LeaseListContract;
import com.fh.gj.lease.mvp.model.LeaseListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LeaseListModule_ProvideLeaseListModelFactory
    implements Factory<LeaseListContract.Model> {
  private final LeaseListModule module;

  private final Provider<LeaseListModel> modelProvider;

  public LeaseListModule_ProvideLeaseListModelFactory(
      LeaseListModule module, Provider<LeaseListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LeaseListContract.Model get() {
    // The provider is asked on every get(), so whether instances are shared is decided by that
    // provider's scope, not here.
    return provideLeaseListModel(module, modelProvider.get());
  }

  public static LeaseListModule_ProvideLeaseListModelFactory create(
      LeaseListModule module, Provider<LeaseListModel> modelProvider) {
    return new LeaseListModule_ProvideLeaseListModelFactory(module, modelProvider);
  }

  public static LeaseListContract.Model provideLeaseListModel(
      LeaseListModule instance, LeaseListModel model) {
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLeaseListModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
