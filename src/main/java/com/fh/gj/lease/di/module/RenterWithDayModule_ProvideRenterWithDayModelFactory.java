/*
 * Supplies RenterWithDayContract.Model. get() pulls a RenterWithDayModel from modelProvider and
 * passes it to the module's provideRenterWithDayModel, which returns that same object typed as the
 * contract interface.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.RenterWithDayContract;
import com.fh.gj.lease.mvp.model.RenterWithDayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RenterWithDayModule_ProvideRenterWithDayModelFactory
    implements Factory<RenterWithDayContract.Model> {
  private final RenterWithDayModule module;

  private final Provider<RenterWithDayModel> modelProvider;

  public RenterWithDayModule_ProvideRenterWithDayModelFactory(
      RenterWithDayModule module, Provider<RenterWithDayModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RenterWithDayContract.Model get() {
    // The provider is called on each get(), so whether the model is shared follows the provider's
    // scope.
    return provideRenterWithDayModel(module, modelProvider.get());
  }

  public static RenterWithDayModule_ProvideRenterWithDayModelFactory create(
      RenterWithDayModule module, Provider<RenterWithDayModel> modelProvider) {
    return new RenterWithDayModule_ProvideRenterWithDayModelFactory(module, modelProvider);
  }

  public static RenterWithDayContract.Model provideRenterWithDayModel(
      RenterWithDayModule instance, RenterWithDayModel model) {
    // The module returns its argument as is, so this check fails only when modelProvider itself
    // yields null, throwing NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRenterWithDayModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
