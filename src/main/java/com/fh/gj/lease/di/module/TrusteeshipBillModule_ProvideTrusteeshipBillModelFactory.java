/*
 * Dagger factory that binds the bill contract Model. get() takes a TrusteeshipBillModel from the
 * injected provider and returns what the module's provide method makes of it. create builds the
 * factory, and the static provide method holds the logic so it can be called without an instance.
 */
package com.fh.gj.lease.di.module;

import com.fh.gj.lease.mvp.contract.TrusteeshipBillContract;
import com.fh.gj.lease.mvp.model.TrusteeshipBillModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrusteeshipBillModule_ProvideTrusteeshipBillModelFactory implements Factory<TrusteeshipBillContract.Model> {
  private final TrusteeshipBillModule module;

  private final Provider<TrusteeshipBillModel> modelProvider;

  public TrusteeshipBillModule_ProvideTrusteeshipBillModelFactory(
      TrusteeshipBillModule module, Provider<TrusteeshipBillModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TrusteeshipBillContract.Model get() {
    return provideTrusteeshipBillModel(module, modelProvider.get());
  }

  public static TrusteeshipBillModule_ProvideTrusteeshipBillModelFactory
      create(
          TrusteeshipBillModule module,
          Provider<TrusteeshipBillModel> provider) {
    return new TrusteeshipBillModule_ProvideTrusteeshipBillModelFactory(module, provider);
  }

  public static TrusteeshipBillContract.Model provideTrusteeshipBillModel(
      TrusteeshipBillModule module, TrusteeshipBillModel model) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.provideTrusteeshipBillModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
