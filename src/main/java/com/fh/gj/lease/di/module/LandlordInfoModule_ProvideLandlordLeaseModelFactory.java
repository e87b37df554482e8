/*
 * Provides the landlord-info contract Model: get() takes a LandlordInfoModel from its provider and
 * passes it to the module's provideLandlordLeaseModel, returning the result as
 * LandlordInfoContract.Model after a null check.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.LandlordInfoContract;
import com.fh.gj.lease.mvp.model.LandlordInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandlordInfoModule_ProvideLandlordLeaseModelFactory implements Factory<LandlordInfoContract.Model> {
  private final LandlordInfoModule module;

  private final Provider<LandlordInfoModel> modelProvider;

  public LandlordInfoModule_ProvideLandlordLeaseModelFactory(LandlordInfoModule module,
      Provider<LandlordInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LandlordInfoContract.Model get() {
    // Provider and module are both called anew on every get(); nothing is cached in this factory.
    return provideLandlordLeaseModel(module, modelProvider.get());
  }

  public static LandlordInfoModule_ProvideLandlordLeaseModelFactory create(
      LandlordInfoModule module, Provider<LandlordInfoModel> modelProvider) {
    return new LandlordInfoModule_ProvideLandlordLeaseModelFactory(module, modelProvider);
  }

  public static LandlordInfoContract.Model provideLandlordLeaseModel(LandlordInfoModule instance,
      LandlordInfoModel model) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLandlordLeaseModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
