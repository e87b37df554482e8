/*
 * Hands the add-reservation Model to Dagger: each get() pulls an AddReservationModel from its
 * provider and passes it to the module's provideAddReservationModel. A null from the module ends
 * in an exception rather than being injected.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.AddReservationContract;
import com.fh.gj.lease.mvp.model.AddReservationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddReservationModule_ProvideAddReservationModelFactory implements Factory<AddReservationContract.Model> {
  private final AddReservationModule module;

  private final Provider<AddReservationModel> modelProvider;

  public AddReservationModule_ProvideAddReservationModelFactory(AddReservationModule module,
      Provider<AddReservationModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddReservationContract.Model get() {
    // The provider is resolved at each call, not at construction, and this factory keeps no result
    // between calls.
    return provideAddReservationModel(module, modelProvider.get());
  }

  public static AddReservationModule_ProvideAddReservationModelFactory create(
      AddReservationModule module, Provider<AddReservationModel> modelProvider) {
    return new AddReservationModule_ProvideAddReservationModelFactory(module, modelProvider);
  }

  public static AddReservationContract.Model provideAddReservationModel(
      AddReservationModule instance, AddReservationModel model) {
    // Throws NullPointerException with the message below when the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideAddReservationModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
