/*
 * Supplies RenterPostponeContract.Model. get() obtains a RenterPostponeModel from modelProvider,
 * hands it to the module's provideRenterPostponeModel, and returns that result typed as the
 * contract interface.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.RenterPostponeContract;
import com.fh.gj.lease.mvp.model.RenterPostponeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenterPostponeModule_ProvideRenterPostponeModelFactory
    implements Factory<RenterPostponeContract.Model> {
  private final RenterPostponeModule module;

  private final Provider<RenterPostponeModel> modelProvider;

  public RenterPostponeModule_ProvideRenterPostponeModelFactory(
      RenterPostponeModule module, Provider<RenterPostponeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenterPostponeContract.Model get() {
    // The provider is asked each time, so sharing of the model across injections is governed by
    // the provider's scope rather than by this factory.
    return provideRenterPostponeModel(module, modelProvider.get());
  }

  public static RenterPostponeModule_ProvideRenterPostponeModelFactory create(
      RenterPostponeModule module, Provider<RenterPostponeModel> modelProvider) {
    return new RenterPostponeModule_ProvideRenterPostponeModelFactory(module, modelProvider);
  }

  public static RenterPostponeContract.Model provideRenterPostponeModel(
      RenterPostponeModule instance, RenterPostponeModel model) {
    // A null return from the module produces a NullPointerException with this message instead of
    // an injected null.
    return Preconditions.checkNotNull(
        instance.provideRenterPostponeModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
