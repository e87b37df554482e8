/*
 * Supplies LandlordLeaseContract.Model to the Dagger graph. get() first pulls a LandlordLeaseModel
 * from modelProvider, then passes it to the module's provideLandlordLeaseModel, and returns that
 * result as the contract type.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordLeaseContract;
import com.fh.gj.lease.mvp.model.LandlordLeaseModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandlordLeaseModule_ProvideLandlordLeaseModelFactory
    implements Factory<LandlordLeaseContract.Model> {
  private final LandlordLeaseModule module;

  private final Provider<LandlordLeaseModel> modelProvider;

  public LandlordLeaseModule_ProvideLandlordLeaseModelFactory(
      LandlordLeaseModule module, Provider<LandlordLeaseModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LandlordLeaseContract.Model get() {
    // The provider is queried on every call, so whether callers share one model depends on how
    // that provider is scoped, not on this factory.
    return provideLandlordLeaseModel(module, modelProvider.get());
  }

  public static LandlordLeaseModule_ProvideLandlordLeaseModelFactory create(
      LandlordLeaseModule module, Provider<LandlordLeaseModel> modelProvider) {
    return new LandlordLeaseModule_ProvideLandlordLeaseModelFactory(module, modelProvider);
  }

  public static LandlordLeaseContract.Model provideLandlordLeaseModel(
      LandlordLeaseModule instance, LandlordLeaseModel model) {
    // A null from the module throws NullPointerException with this message, so null never enters
    // injection.
    return Preconditions.checkNotNull(
        instance.provideLandlordLeaseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
