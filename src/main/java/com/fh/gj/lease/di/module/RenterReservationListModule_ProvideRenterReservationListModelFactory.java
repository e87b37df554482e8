/*
 * Supplies RenterReservationListContract.Model. get() takes a RenterReservationListModel from
 * modelProvider, passes it to the module's provideRenterReservationListModel, and returns the
 * module's answer as the contract model.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.RenterReservationListContract;
import com.fh.gj.lease.mvp.model.RenterReservationListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenterReservationListModule_ProvideRenterReservationListModelFactory
    implements Factory<RenterReservationListContract.Model> {
  private final RenterReservationListModule module;

  /**
   * Resolves the concrete model. It is queried on every get() rather than once in the constructor.
   */
  private final Provider<RenterReservationListModel> modelProvider;

  public RenterReservationListModule_ProvideRenterReservationListModelFactory(
      RenterReservationListModule module, Provider<RenterReservationListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenterReservationListContract.Model get() {
    // Because the provider is queried per call, whether two injections share a model is decided by
    // that provider's scope.
    return provideRenterReservationListModel(module, modelProvider.get());
  }

  public static RenterReservationListModule_ProvideRenterReservationListModelFactory create(
      RenterReservationListModule module, Provider<RenterReservationListModel> modelProvider) {
    return new RenterReservationListModule_ProvideRenterReservationListModelFactory(
        module, modelProvider);
  }

  public static RenterReservationListContract.Model provideRenterReservationListModel(
      RenterReservationListModule instance, RenterReservationListModel model) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRenterReservationListModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
